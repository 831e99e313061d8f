/*
 * Iterates in one of two modes chosen by the constructor. The query mode walks a ChangeIterator
 * and turns each Document into a QueryDocumentSnapshot with flags taken from the QuerySnapshot's
 * view. The tree mode yields the leaves of a tree of ConcatNodes from left to right. It keeps the
 * left spine of unvisited subtrees on a stack and the next leaf in current, which becomes null at
 * the end. remove is unsupported in both modes.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SnapshotIterator implements Iterator {
   // 0 iterates query results, any other value iterates leaf nodes
   public final int kind;
   public final Object source;
   public Iterable current;

   public SnapshotIterator(QuerySnapshot snapshot, ChangeIterator changes) {
      this.kind = 0;
      this.current = snapshot;
      this.source = changes;
   }

   public SnapshotIterator(RedBlackTreeNode root) {
      this.kind = 1;
      if (root instanceof ConcatNode) {
         ConcatNode concat = (ConcatNode)root;
         // The stack holds each ConcatNode whose right subtree has yet to be visited.
         ArrayDeque stack = new ArrayDeque<>(concat.depth);
         this.source = stack;
         stack.push(concat);
         RedBlackTreeNode node;
         ConcatNode child;
         for(node = concat.left; node instanceof ConcatNode; node = child.left) {
            child = (ConcatNode)node;
            ((ArrayDeque)this.source).push(child);
         }

         this.current = (LeafNode)node;
      } else {
         this.source = null;
         this.current = (LeafNode)root;
      }
   }

   // Returns the current leaf and advances to the next non-empty one
   public LeafNode nextLeaf() {
      LeafNode result = (LeafNode)this.current;
      if (result == null) {
         throw new NoSuchElementException();
      }

      RedBlackTreeNode next;
      do {
         ArrayDeque stack = (ArrayDeque)this.source;
         if (stack == null || stack.isEmpty()) {
            next = null;
            break;
         }

         RedBlackTreeNode node;
         ConcatNode concat;
         // Each step pops a node, moves to its right child and descends that child's left spine.
         // For Concat(Concat(A, B), C) the constructor leaves A current, the calls return A, B and
         // C in turn, and current ends as null.
         for(node = ((ConcatNode)stack.pop()).right; node instanceof ConcatNode; node = concat.left) {
            concat = (ConcatNode)node;
            stack.push(concat);
         }

         // Empty leaves make the loop repeat, and an empty stack ends it with null.
         next = (LeafNode)node;
      } while(next.isEmpty());

      this.current = next;
      return result;
   }

   @Override
   public final boolean hasNext() {
      switch(this.kind) {
      case 0:
         return ((Iterator)((ChangeIterator)this.source).iterator).hasNext();
      default:
         return (LeafNode)this.current != null;
      }
   }

   @Override
   public final Object next() {
      switch(this.kind) {
      case 0:
         Document document = (Document)((ChangeIterator)this.source).next();
         QuerySnapshot snapshot = (QuerySnapshot)this.current;
         ViewSnapshot viewSnapshot = snapshot.snapshot;
         boolean fromCache = viewSnapshot.isFromCache;
         DocumentKey key = document.key;
         // hasPendingWrites is set when the document's key is among the view's mutated keys.
         boolean hasPendingWrites = viewSnapshot.mutatedKeys.map.containsKey(key);
         return new QueryDocumentSnapshot(snapshot.firestore, document.key, document, fromCache, hasPendingWrites);
      default:
         return this.nextLeaf();
      }
   }

   @Override
   public final void remove() {
      switch(this.kind) {
      case 0:
         throw new UnsupportedOperationException("QuerySnapshot does not support remove().");
      default:
         throw new UnsupportedOperationException();
      }
   }
}
