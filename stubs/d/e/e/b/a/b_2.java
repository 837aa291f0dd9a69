// Stand-in for ML Kit BarcodeScanner (obfuscated name d.e.e.b.a.b_2): the client type handed out by BarcodeScanning.
package d.e.e.b.a;

/**
 * Declares only close.
 */
public interface b_2 {
    // Releases the client once its scans are done.
    void close();
}
