package unnamed;

/**
 * Keeps the acceptance of an agreement in a record store named after it.
 */
final class AgreementStore {
  
  private static String name;
  
  /**
   * Remembers name, so that save() records the acceptance of the same agreement.
   */
  static boolean isAccepted(String licenseFile) {
    name = licenseFile;
    byte[] record = new RecordStorage(name).read(0);
    return record != null && record.length > 0 && record[0] == 1;
  }
  
  static void save() {
    new RecordStorage(name).write(0, new byte[] {1});
  }
}
