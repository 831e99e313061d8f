/*
 * Navigator registered as "dialog": d passes each entry to b().f in order, and e pops through
 * b().e and then passes every later entry in the state list to b().b.
 */
package unnamed

import androidx.compose.runtime.internal.StabilityInferred

@xZ("dialog")
@StabilityInferred(parameters = 1)
class Mt : AZ() {
   override fun a(): RY {
      return Lt(this, Hh.a)
   }

   override fun d(entries: List<*>, navOptions: jZ?) {
      for (entry in entries) {
         this.b().f(entry as fY)
      }
   }

   override fun e(popUpTo: fY, savedState: Boolean) {
      this.b().e(popUpTo, savedState)
      // If popUpTo is no longer in the list, indexOf gives -1, so every entry is passed on.
      val popUpIndex: Int = ((this.b().f.a as ll0).value as Iterable<*>).indexOf(popUpTo)
      // Entries above the popped one are handed back to the state as well
      ((this.b().f.a as ll0).value as Iterable<*>).forEachIndexed { index, entry ->
         if (index > popUpIndex) {
            this.b().b(entry as fY)
         }
      }
   }
}
