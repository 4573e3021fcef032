/*
 * Callback run against an open record store that returns a result.
 */
package unnamed;

import javax.microedition.rms.RecordStore;

interface RecordReader {
  public Object read(RecordStore rs);
}
