/*
 * Pairs a connectivity state with a status and gives the pair value semantics: equality and
 * hashing use both fields. The text form shows the status only when its e() check is false.
 * forState builds a pair with the fixed status rl0.e for any state other than TRANSIENT_FAILURE.
 */
package unnamed;

public final class ConnectivityStateInfo {
   public final rl0 status;
   public final po state;

   public ConnectivityStateInfo(po state, rl0 status) {
      xJ.n(state, "state is null");
      this.state = state;
      xJ.n(status, "status is null");
      this.status = status;
   }

   public static ConnectivityStateInfo forState(po state) {

      boolean notTransientFailure;
      if (state != po.TRANSIENT_FAILURE) {
         notTransientFailure = true;
      } else {
         notTransientFailure = false;
      }

      // The flag is true for every state except TRANSIENT_FAILURE and is passed to xJ.k together
      // with the message for that case.
      xJ.k("state is TRANSIENT_ERROR. Use forError() instead", notTransientFailure);
      return new ConnectivityStateInfo(state, rl0.e);
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof ConnectivityStateInfo)) {
         return false;
      } else {
         ConnectivityStateInfo info = (ConnectivityStateInfo)other;
         boolean same;
         if (this.state.equals(info.state) && this.status.equals(info.status)) {
            same = true;
         } else {
            same = false;
         }

         return same;
      }
   }

   @Override
   public int hashCode() {
      // XOR of the two hashes keeps hashCode consistent with equals, which compares the same two
      // fields.
      return this.state.hashCode() ^ this.status.hashCode();
   }

   @Override
   public String toString() {
      String text;
      // When the status's e() is true the text is just the state; otherwise it is the state
      // followed by the status in parentheses.
      if (this.status.e()) {
         text = this.state.toString();
      } else {
         StringBuilder builder = new StringBuilder();
         builder.append(this.state);
         builder.append("(");
         builder.append(this.status);
         builder.append(")");
         text = builder.toString();
      }

      return text;
   }
}
