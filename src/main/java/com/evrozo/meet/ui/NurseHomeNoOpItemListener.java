/*
 * Item-click callback with an empty body; any item index it receives is ignored and nothing
 * happens.
 */
package com.evrozo.meet.ui;

class NurseHomeNoOpItemListener implements com.mylibrary.OnItemClickListener {
  private final com.evrozo.meet.ui.NurseHomeActivity activity;

  NurseHomeNoOpItemListener(com.evrozo.meet.ui.NurseHomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(int i) {
  }
}
