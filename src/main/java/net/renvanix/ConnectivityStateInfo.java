/*
 * Immutable pair of a connectivity state and a status, compared and hashed by both fields.
 */
package net.renvanix;

import io.grpc.ConnectivityState;
import io.grpc.Status;

/** Information about the connectivity state. */
public final class ConnectivityStateInfo  {

  public final ConnectivityState state;
  public final Status status;

  public ConnectivityStateInfo(ConnectivityState state, Status status) {
    v6.i_2.q(state, "state is null");
    this.state = state;
    v6.i_2.q(status, "status is null");
    this.status = status;
  }

  /** Returns an instance of this class with only an {@link ConnectivityState}. */
  public static ConnectivityStateInfo forState(ConnectivityState state) {
    // TRANSIENT_FAILURE is refused because a failure needs its own status; any other state is
    // paired with Status.e.
    v6.i_2.d(state != ConnectivityState.TRANSIENT_FAILURE,
        "state is TRANSIENT_ERROR. Use forError() instead");
    return new ConnectivityStateInfo(state, Status.e);
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof ConnectivityStateInfo)) {
      return false;
    }
    ConnectivityStateInfo other = (ConnectivityStateInfo) o;
    return state.equals(other.state) && status.equals(other.status);
  }

  @Override
  public int hashCode() {
    // XORs the two hashes, so objects that are equal by equals also hash alike.
    return state.hashCode() ^ status.hashCode();
  }

  @Override
  public String toString() {
    // When status.e() is true, only the state name is printed; otherwise the status follows in
    // parentheses, as state(status).
    if (status.e()) {
      return state.toString();
    }
    return state + "(" + status + ")";
  }
}
