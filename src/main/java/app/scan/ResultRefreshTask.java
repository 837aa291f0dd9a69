/*
 * Runnable that waits for the fragment's cameraProviderFuture and feeds its result to
 * scanCameraFrame.
 */
package app.scan;

import java.util.Objects;
import java.util.concurrent.ExecutionException;

public final class ResultRefreshTask implements Runnable {

    // A reference to the scan fragment.
    public final ScanFragment2 fragment;



    @Override
    public final void run() {
        Objects.requireNonNull(this.fragment);
        // A failed or interrupted get is swallowed, so scanCameraFrame is skipped.
        try {
            this.fragment.scanCameraFrame(this.fragment.cameraProviderFuture.get());
        } catch (ExecutionException | InterruptedException unused) {
        }
    }

    // The constructor of the ResultRefreshTask class.
    public ResultRefreshTask(ScanFragment2 scanFragment) {
        this.fragment = scanFragment;
    }
}
