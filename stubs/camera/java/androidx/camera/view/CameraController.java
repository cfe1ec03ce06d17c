/*
 * Stand-in for androidx.camera.view.CameraController (CameraX): the camera needs a device, which
 * Robolectric lacks. It hands each frame to the image analyzer, on the analyzer's executor.
 */
package androidx.camera.view;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import java.util.concurrent.Executor;

public abstract class CameraController {
    private Executor analyzerExecutor;
    private ImageAnalysis.Analyzer analyzer;

    CameraController() {
    }

    public void setImageAnalysisAnalyzer(Executor executor, ImageAnalysis.Analyzer analyzer) {
        analyzerExecutor = executor;
        this.analyzer = analyzer;
    }

    void analyze(ImageProxy frame) {
        ImageAnalysis.Analyzer target = analyzer;
        if (target != null) analyzerExecutor.execute(() -> target.analyze(frame));
    }
}
