/*
 * Scans the panel's call status model for a row with the given call id whose timer has not
 * started, and starts that row's timer; if no such row exists, nothing changes.
 */
package com.dorvaren.unityclient.desktop.callcenter;

final class ClearCallRowTask implements Runnable {
   ClearCallRowTask(CallStatusPanel panel, final String callId, final int rowIndex) {
      this.panel = panel;
      this.callId = callId;
      this.rowIndex = rowIndex;
   }

   final CallStatusPanel panel;
   private final String callId;
   private final int rowIndex;

   /**
    * {@inheritDoc}
    */
   @Override
   public void run() {
      try {
         int row = 0;

         while(true) {
            if (row >= this.panel.callStatusModel.getRowCount()) {
               return;
            }

            CallStatusPanel.CallStatusRow callRow = (CallStatusPanel.CallStatusRow)this.panel.callStatusModel.getDataVector().get(row);
            if (callRow.getCallId2().contentEquals(this.callId)) {
               // only the first matching row that is not started is cleared
               if (!callRow.isTimerStarted()) {
                  // The stored rowIndex from the constructor is passed here, not the scanned
                  // position, so the two may differ.
                  callRow.startTimer(this.rowIndex);
                  return;
               }
            }

            ++row;
         }
      } catch (Exception e) {
         // An exception from the scan leaves the model as it was when the exception occurred.
         ;
      }

   }
}
