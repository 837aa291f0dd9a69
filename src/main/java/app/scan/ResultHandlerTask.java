package app.scan;

import java.util.Objects;
import java.util.concurrent.ExecutionException;

public final class ResultHandlerTask implements Runnable {

    // A reference to the scan fragment.
    public final ScanFragment2 loader;

    @Override
    public final void run() {
        ScanFragment2 scanFragment = this.loader;
        Objects.requireNonNull(scanFragment);
        try {
            // Blocks until the provider future completes; if it fails or the wait is interrupted,
            // the exception is dropped and startCamera is skipped.
            scanFragment.startCamera(scanFragment.cameraProviderFuture.get());
        } catch (ExecutionException | InterruptedException unused) {
        }
    }

    // The constructor of the ResultHandlerTask class.
    public ResultHandlerTask(ScanFragment2 scanFragment) {
        this.loader = scanFragment;
    }
}
