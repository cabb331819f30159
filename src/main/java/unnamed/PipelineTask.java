/*
 * An async step that runs when the input surface arrives. apply first initializes the pipeline,
 * then wraps the surface with the fixed format and spec. It records that output on the edge and
 * returns it as an already-completed future, so the next step of the chain gets it at once.
 */
package unnamed;

import android.view.Surface;

/**
 * Makes the output surface of a linked consumer once its edge's surface is ready (CameraX's
 * SurfaceEdge.createSurfaceOutputFuture): the surface, the output format and the stream spec.
 */
public final class PipelineTask implements ResultMapper2 {
    public final UseCaseBinding edge;
    public final CameraSurface pipeline;
    public final int format;
    public final ResultSpec spec;
    public final Object camera;

    public PipelineTask(UseCaseBinding edge, CameraSurface pipeline, int format, ResultSpec spec, Object camera) {
        this.edge = edge;
        this.pipeline = pipeline;
        this.format = format;
        this.spec = spec;
        this.camera = camera;
    }

    @Override
    public ListenableFuture apply(Object surface) {
        this.pipeline.initialize();
        OutputSurface output = new OutputSurface((Surface) surface, this.format, this.spec);
        this.edge.output = output;
        return Dispatcher.completedFuture(output);
    }
}
