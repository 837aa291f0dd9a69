/*
 * Runnable that waits for the fragment's cameraProviderFuture and hands its result to
 * scanGalleryImage.
 */
package app.scan;

import java.util.Objects;
import java.util.concurrent.ExecutionException;

public final class ResultUpdateTask implements Runnable {

    // A reference to the scan fragment.
    public final ScanFragment2 fragment;



    @Override
    public final void run() {
        Objects.requireNonNull(this.fragment);
        // When get throws ExecutionException or InterruptedException, scanGalleryImage never runs
        // and nothing is reported.
        try {
            this.fragment.scanGalleryImage(this.fragment.cameraProviderFuture.get());
        } catch (ExecutionException | InterruptedException unused) {
        }
    }

    // The constructor of the ResultUpdateTask class.
    public ResultUpdateTask(ScanFragment2 scanFragment) {
        this.fragment = scanFragment;
    }
}
