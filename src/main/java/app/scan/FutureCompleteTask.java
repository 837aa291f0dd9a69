package app.scan;

import java.util.Objects;
import java.util.concurrent.ExecutionException;

public final class FutureCompleteTask implements Runnable {

    // A reference to the scan fragment.
    public final ScanFragment2 fragment;



    // The constructor of the FutureCompleteTask class.
    public FutureCompleteTask(ScanFragment2 scanFragment) {

        this.fragment = scanFragment;
    }

    @Override
    public final void run() {
        Objects.requireNonNull(this.fragment);
        try {
            // Blocks on the provider future, then calls d() on the result; a failed or interrupted
            // wait is dropped silently and d() is not called.
            this.fragment.cameraProviderFuture.get().d();
        } catch (ExecutionException | InterruptedException unused) {
        }
    }
}
