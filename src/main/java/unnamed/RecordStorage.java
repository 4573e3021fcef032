/*
 * Stores byte arrays by zero-based index in a named MIDP record store. The store is opened, and
 * created if absent, then closed around every read or write. Errors are printed or swallowed
 * rather than thrown, and a failed read returns null.
 */
package unnamed;

import javax.microedition.rms.RecordStore;

public final class RecordStorage {
  
  private String storeName;
  
  public RecordStorage(String name) {
    this.storeName = name;
  }
  
  /**
   * An index at or past the record count appends instead. With ids without gaps, writing index 5
   * into a store of 2 records gets id 3 and is read back as index 2.
   */
  public final void write(final int idx, final byte[] arr) {
    this.withStore(new RecordReader() {
        public Object read(RecordStore store) {
          try{
          // Record ids start at 1, so idx is kept under id idx + 1; addRecord takes the next id.
          if (store.getNumRecords() > idx) {
            store.setRecord(idx + 1, arr, 0, arr.length);
          } 
          else {
            store.addRecord(arr, 0, arr.length);
          }
          } catch ( Exception e){
              e.printStackTrace();
          }
          return null;
        }
  
      });
  }
  
  public final byte[] read(final int idx) {
    return (byte[]) this.withStore(new RecordReader() {
            public Object read(RecordStore store) {
                byte[] result = null;
                try {
                    // Index idx exists only when the store holds at least idx + 1 records;
                    // otherwise the result is null.
                    if (store.getNumRecords() >= idx + 1) {
                        byte[] arr = new byte[store.getRecordSize(idx + 1)];
                        store.getRecord(idx + 1, arr, 0);
                        return arr;
                    }
                }
                catch (Exception e) {
                    return result;
                }
                return result;
            }
        });
  }
  
  private Object withStore(RecordReader fn) {
    Object result = null;
    try {
      RecordStore rs = RecordStore.openRecordStore(this.storeName, true);
      try {
        // Any Throwable from fn is discarded so the store still gets closed, and result then stays
        // null.
        result = fn.read(rs);
      } catch (Throwable t) {
        ;
      }

      rs.closeRecordStore();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }
}
