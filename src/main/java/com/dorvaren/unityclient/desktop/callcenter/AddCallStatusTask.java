/*
 * Logs a call-status update through the panel, then scans the panel's call status model for a row
 * with the same call id and appends a new row if the scan finds none. A new row is built from the
 * call id, the status and the number, and then gets five cells: a status icon, the caller, the
 * callee, a 00:00 duration and the status text.
 */
package com.dorvaren.unityclient.desktop.callcenter;

final class AddCallStatusTask implements Runnable {
   AddCallStatusTask(CallStatusPanel panel, final String callId, final String from, final String to, final CallStatusPanel.CallStatus status, final String number) {
      this.panel = panel;
      this.callId = callId;
      this.from = from;
      this.to = to;
      this.status = status;
      this.number = number;
   }

   final CallStatusPanel panel;
   private final String callId;
   private final String from;
   private final String to;
   private final CallStatusPanel.CallStatus status;
   private final String number;

   /**
    * {@inheritDoc}
    */
   @Override
   public void run() {
      try {
         String className = this.getClass().getName();
         int row = 0;
         final StringBuilder builder = (new StringBuilder()).append("UI : callId");

         // The call id is appended straight after the "callId" label, so the message reads, for
         // example, "UI : callIdabc from :..."
         StringBuilder message = builder.append(this.callId).append(" from :").append(this.from).append(" to :").append(this.to).append(" status :").append(this.status).append(" number :").append(this.number);
         String content = message.toString();
         this.panel.logTraceManual(className, "addNewCallStatus(final String callId, final String from, final String to, final CALLSTATUSCOMMANDS status, final String number)", content);

         // a new row is added only when no row has this call id yet
         while(true) {
            // Reaching the row count means no existing row matched; with an empty model this holds
            // at once and the new row lands at index 0.
            if (row >= this.panel.callStatusModel.getRowCount()) {
               // A null number is shown as the panel's unavailable text, just as a null from or to
               // is shown below.
               CallStatusPanel.CallStatusRow newRow = this.panel.new CallStatusRow(this.callId, this.status, this.number == null?this.panel.unavailableText:this.number);
               newRow.add(this.panel.getStatusIcon(this.status));
               newRow.add(null != this.from?this.from:this.panel.unavailableText);
               newRow.add(null != this.to?this.to:this.panel.unavailableText);
               newRow.add("00:00");
               newRow.add(this.panel.getStatusText(this.status));
               this.panel.callStatusModel.addRow(newRow);
               break;
            }

            // contentEquals throws on a null call id, which the catch below turns into a silent
            // end of the task.
            if (((CallStatusPanel.CallStatusRow)this.panel.callStatusModel.getDataVector().get(row)).getCallId2().contentEquals(this.callId)) {
               break;
            }

            ++row;
         }
      } catch (Exception e) {
         // Any exception, including a failed cast of a row, ends the task without logging or
         // adding a row.
         ;
      }
   }
}
