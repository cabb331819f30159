/*
 * A one-method handle that a writer uses to end the analysis it feeds.
 */
package unnamed;

/**
 * The image analysis that a reprocessing writer feeds; stop() ends the analysis.
 */
public interface ImageAnalysis {
    void stop();
}
