/*
 * Holds one shared default PolicyConfig, built with the value 20.
 */
package unnamed;

public abstract class PolicyDefaults {
  public static final PolicyConfig DEFAULT_POLICY = new PolicyConfig(20);
}
