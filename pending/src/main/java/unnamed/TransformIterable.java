/*
 * Wraps another hi0 source with a transformer and yields an iterator chosen by kind: MD for kind 0
 * and lr0 for every other value. Both iterators receive this object, so they read source and
 * transformer from its fields.
 */
package unnamed;

import java.util.Iterator;

public final class TransformIterable implements hi0 {
   
   public final hi0 source;
   
   public final CQ transformer;
   public final int kind;

   public TransformIterable(hi0 source, cI transformer, int kind) {
      super();
      this.kind = kind;
      switch (this.kind) {
         case 1:
         // Only kind 1 passes the transformer to wO.q before storing it; every other kind stores
         // both fields directly.
         wO.q(transformer, "transformer");
         this.source = source;
         this.transformer = (CQ)transformer;
       break;
      default:
        this.source = source;
        this.transformer = (CQ)transformer;
      }
   }

   @Override
   public Iterator iterator() {

      Iterator iterator;

      // The kind picks the iterator used to walk the source.
      switch (this.kind) {
         case 0:
            iterator = new MD(this);
            return iterator;

         default:
            iterator = new lr0(this);
            return iterator;
      }

   }
}
