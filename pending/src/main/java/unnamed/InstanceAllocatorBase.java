/*
 * Abstract base that implements InstanceAllocator without adding any members.
 */
package unnamed;

public abstract class InstanceAllocatorBase implements InstanceAllocator {
}
