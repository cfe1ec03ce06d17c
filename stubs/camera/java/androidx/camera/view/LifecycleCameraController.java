/*
 * Stand-in for androidx.camera.view.LifecycleCameraController (CameraX): the camera needs a
 * device, which Robolectric lacks. Binding opens no camera. Hook for a test or run (not in the real
 * API): the static offer(rawValue) holds a barcode in front of every camera that is bound to a
 * lifecycle now at least STARTED; each hands a frame showing it to its analyzer. Call it on the main
 * thread; the frames arrive through the analyzer's executor (the main thread for the scan screen,
 * so idle the main looper after it).
 */
package androidx.camera.view;

import android.content.Context;

import androidx.camera.core.ImageProxy;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LifecycleCameraController extends CameraController {
    private static final List<WeakReference<LifecycleCameraController>> BOUND = new ArrayList<>();

    private LifecycleOwner lifecycleOwner;

    public LifecycleCameraController(Context context) {
    }

    /** The camera runs while owner is at least STARTED, until it is destroyed. */
    public void bindToLifecycle(LifecycleOwner owner) {
        lifecycleOwner = owner;
        BOUND.add(new WeakReference<>(this));
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY && lifecycleOwner == source) lifecycleOwner = null;
        });
    }

    /** Hook: shows the barcode rawValue to every running camera. */
    public static void offer(String rawValue) {
        ImageProxy frame = new ImageProxy(rawValue);
        for (Iterator<WeakReference<LifecycleCameraController>> it = BOUND.iterator(); it.hasNext(); ) {
            LifecycleCameraController controller = it.next().get();
            if (controller == null || controller.lifecycleOwner == null) {
                it.remove();
            } else if (controller.lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                controller.analyze(frame);
            }
        }
    }
}
