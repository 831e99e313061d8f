/*
 * Six constants whose ordinals follow the order Initial, Starting, Open, Healthy, Error, Backoff.
 */
package unnamed;

public enum ConnectionState {
  Initial,
  Starting,
  Open,
  Healthy,
  Error,
  Backoff
}
