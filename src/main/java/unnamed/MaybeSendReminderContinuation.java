/*
 * Saves the suspended state of ReminderManager.maybeSendReminder between resumptions: two objects,
 * the step label, the last result and the owning manager.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class MaybeSendReminderContinuation extends ContinuationImpl {

   Object first;

   Object second;

   int label;

   Object result;

   final ReminderManager reminderManager;

   public MaybeSendReminderContinuation(ReminderManager reminderManager, Continuation continuation) {
      super(continuation);
      this.reminderManager = reminderManager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit is set on label before re-entering maybeSendReminder, which receives a null
      // first argument; the saved fields carry the state.
      label |= Integer.MIN_VALUE;
      return reminderManager.maybeSendReminder(null, this);
   }
}
