/*
 * Stand-in for androidx.camera.mlkit.vision.MlKitAnalyzer (camera-mlkit-vision): the camera needs a
 * device, which Robolectric lacks. Each frame goes through every detector; their results reach the
 * consumer together, on the given executor. There are no coordinates here to transform, so the
 * target coordinate system is not used.
 */
package androidx.camera.mlkit.vision;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.core.util.Consumer;

import com.google.mlkit.vision.interfaces.Detector;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class MlKitAnalyzer implements ImageAnalysis.Analyzer {
    private final List<Detector<?>> detectors;
    private final Executor executor;
    private final Consumer<Result> consumer;

    public MlKitAnalyzer(List<Detector<?>> detectors, int targetCoordinateSystem, Executor executor,
        Consumer<Result> consumer) {
        this.detectors = detectors;
        this.executor = executor;
        this.consumer = consumer;
    }

    @Override
    public void analyze(ImageProxy image) {
        Map<Detector<?>, Object> values = new HashMap<>();
        for (Detector<?> detector : detectors) values.put(detector, detector.process(image));
        Result result = new Result(values);
        executor.execute(() -> consumer.accept(result));
    }

    public static final class Result {
        private final Map<Detector<?>, Object> values;

        Result(Map<Detector<?>, Object> values) {
            this.values = values;
        }

        /** What detector found in the frame, or null when it was not run on it. */
        @SuppressWarnings("unchecked")
        public <T> T getValue(Detector<T> detector) {
            return (T) values.get(detector);
        }
    }
}
