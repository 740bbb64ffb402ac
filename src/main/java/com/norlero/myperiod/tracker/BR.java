/*
 * Gives each of 36 names a distinct int from 0 to 35, in alphabetical order of the names, with
 * _all first at 0. Data binding uses these ids as keys for layout variables and bindable
 * properties; for example, the adapters' setRowModel calls correspond to rowModel, which is 24.
 * Code that reports a property change passes one of these ids so that only the views bound to that
 * name refresh.
 */
package com.norlero.myperiod.tracker;

public class BR {
  /**
   * In androidx data binding, id 0 (_all) signals that every property changed, so all bound
   * expressions are re-evaluated.
   */
  public static final int _all = 0;

  public static final int add = 1;

  public static final int arrayList = 2;

  public static final int arrayListFilter = 3;

  public static final int avgCycle = 4;

  public static final int avgPeriod = 5;

  public static final int back = 6;

  public static final int cels = 7;

  public static final int dateInMillis = 8;

  public static final int datesRowModel = 9;

  public static final int delete = 10;

  public static final int expand = 11;

  public static final int filterApplied = 12;

  public static final int home = 13;

  public static final int kg = 14;

  public static final int model = 15;

  public static final int notes = 16;

  public static final int otherEt = 17;

  public static final int otherEtHint = 18;

  public static final int otherEtText = 19;

  public static final int otherMenu = 20;

  public static final int pagerPos = 21;

  public static final int periodDays = 22;

  public static final int progressMenu = 23;

  public static final int rowModel = 24;

  public static final int searchMenu = 25;

  public static final int selected = 26;

  public static final int selectedTabType = 27;

  public static final int share = 28;

  public static final int spinnerMenu = 29;

  public static final int title = 30;

  public static final int value = 31;

  public static final int viewType = 32;

  public static final int weekDayList = 33;

  public static final int weight = 34;

  public static final int weightChart = 35;
}
