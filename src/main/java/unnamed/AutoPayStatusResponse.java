/*
 * Gson model of an auto-pay status reply with four nullable fields mapped from success, status,
 * payment_status and message; a key absent from the JSON leaves its field null. getDisplayStatus
 * prefers status and falls back to payment_status. equals, hashCode and toString compare, mix and
 * print all four fields, treating null as a value of its own.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AutoPayStatusResponse {
   public static final int $stable = 0;
   @SerializedName("success")
   private final Boolean success;
   @SerializedName("status")
   private final String status;
   @SerializedName("payment_status")
   private final String paymentStatus;
   @SerializedName("message")
   private final String message;

   public AutoPayStatusResponse() {
      // Mask 15 sets all four low bits, so every field ends up null.
      this((Boolean) null, (String) null, (String) null, (String) null, 15, (DefaultConstructorMarker) null);
   }

   public AutoPayStatusResponse(Boolean success, String status, String paymentStatus, String message) {
      this.success = success;
      this.status = status;
      this.paymentStatus = paymentStatus;
      this.message = message;
   }

   // Bits of mask select the arguments that fall back to null
   public AutoPayStatusResponse(Boolean success, String status, String paymentStatus, String message, int mask, DefaultConstructorMarker marker) {
      // E.g. mask 6 sets bits 2 and 4, nulling status and paymentStatus while success and message
      // keep their arguments.
      this((mask & 1) != 0 ? null : success, (mask & 2) != 0 ? null : status, (mask & 4) != 0 ? null : paymentStatus,
            (mask & 8) != 0 ? null : message);
   }

   /**
    * Returns null only when both are null; e.g. status null and payment_status "paid" yields
    * "paid".
    */
   public final String getDisplayStatus() {
      String displayStatus = this.status;
      if (displayStatus == null) {
         displayStatus = this.paymentStatus;
      }

      return displayStatus;
   }

   @Override
   public final boolean equals(Object other) {
      // Identity is checked first; then the fields are compared in declaration order with
      // null-safe areEqual, stopping at the first difference.
      if (this != other) {
         if (other instanceof AutoPayStatusResponse) {
            AutoPayStatusResponse response = (AutoPayStatusResponse) other;
            if (!Intrinsics.areEqual(this.success, response.success)) {
               return false;
            } else if (!Intrinsics.areEqual(this.status, response.status)) {
               return false;
            } else if (!Intrinsics.areEqual(this.paymentStatus, response.paymentStatus)) {
               return false;
            } else if (!Intrinsics.areEqual(this.message, response.message)) {
               return false;
            } else {
               return true;
            }
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Starts at 0 so a null message adds nothing to the final sum.
      int messageHash = 0;
      Boolean success = this.success;
      int statusHash;
      // statusHash first holds the success hash, which is saved into successPart before the
      // variable is reused for status.
      if (success == null) {
         statusHash = 0;
      } else {
         statusHash = success.hashCode();
      }

      // A null field contributes 0 at its position, keeping the fold well defined for any mix of
      // nulls.
      int successPart = statusHash * 31;
      String value = this.status;
      if (value == null) {
         statusHash = 0;
      } else {
         statusHash = value.hashCode();
      }

      value = this.paymentStatus;
      int paymentStatusHash;
      if (value == null) {
         paymentStatusHash = 0;
      } else {
         paymentStatusHash = value.hashCode();
      }

      value = this.message;
      if (value != null) {
         messageHash = value.hashCode();
      }

      // Folds as ((success * 31 + status) * 31 + paymentStatus) * 31 + message; e.g. all fields
      // null give 0, and only a message with hash 5 gives 5.
      return ((successPart + statusHash) * 31 + paymentStatusHash) * 31 + messageHash;
   }

   @Override
   public final String toString() {
      Boolean success = this.success;
      String status = this.status;
      String paymentStatus = this.paymentStatus;
      String message = this.message;
      StringBuilder builder = new StringBuilder();
      builder.append("AutoPayStatusResponse(success=");
      // StringBuilder prints a null field as the text null, so absent values still show up.
      builder.append(success);
      builder.append(", status=");
      builder.append(status);
      builder.append(", paymentStatus=");
      builder.append(paymentStatus);
      builder.append(", message=");
      builder.append(message);
      builder.append(")");
      return builder.toString();
   }
}
