/*
 * One callback that receives the changed data as a plain Object.
 */
package unnamed;

public interface DataSink {
  void dataChanged(Object data);
}
