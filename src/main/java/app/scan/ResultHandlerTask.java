/*
 * Runnable that blocks on the fragment's cameraProviderFuture and passes the result to
 * startCamera.
 */
package app.scan;

import java.util.Objects;
import java.util.concurrent.ExecutionException;

public final class ResultHandlerTask implements Runnable {

    // A reference to the scan fragment.
    public final ScanFragment2 fragment;

    @Override
    public final void run() {
        Objects.requireNonNull(this.fragment);
        // If get fails or is interrupted, the exception is dropped and startCamera is not called.
        try {
            this.fragment.startCamera(this.fragment.cameraProviderFuture.get());
        } catch (ExecutionException | InterruptedException unused) {
        }
    }

    // The constructor of the ResultHandlerTask class.
    public ResultHandlerTask(ScanFragment2 scanFragment) {
        this.fragment = scanFragment;
    }
}
