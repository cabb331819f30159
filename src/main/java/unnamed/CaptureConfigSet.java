/*
 * Holds one set of capture settings: output groups, a request config, input configuration, an int
 * session type and callback objects. The constructor keeps surfaces as the caller's own list but
 * exposes the other three lists through read-only views. createEmpty assembles an instance with
 * empty lists, a request built from fresh empty parts, null inputConfig, sessionParams and
 * sessionCallback, and session type 0. getAllOutputs flattens every group's surfaces into one
 * read-only list.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class CaptureConfigSet {

    public final ArrayList<OutputGroup> surfaces;
    public final List outputs;
    public final List inputs;
    public final List extraOutputs;
    public final CaptureRequestConfig request;
    public final ResultCallback sessionParams;
    public final InputConfiguration inputConfig;
    public final int sessionType;
    public final OutputGroup sessionCallback;
    /**
     * Arrays.asList gives a fixed-size list, so set works on it but add and remove throw.
     */
    public static final List<Integer> ALLOWED_TYPES = Arrays.asList(1, 5, 3);

    public CaptureConfigSet(ArrayList surfaces, ArrayList outputs, ArrayList inputs, ArrayList arrayList, CaptureRequestConfig request, ResultCallback sessionParams, InputConfiguration inputConfig, int sessionType, OutputGroup sessionCallback) {
        this.surfaces = surfaces;
        // unmodifiableList wraps rather than copies, so later changes the caller makes to outputs,
        // inputs or arrayList still show through. surfaces is stored unwrapped and stays writable.
        this.outputs = Collections.unmodifiableList(outputs);
        this.inputs = Collections.unmodifiableList(inputs);
        this.extraOutputs = Collections.unmodifiableList(arrayList);
        this.sessionParams = sessionParams;
        this.request = request;
        this.inputConfig = inputConfig;
        this.sessionType = sessionType;
        this.sessionCallback = sessionCallback;
    }

    /**
     * 创建空对象。
     */
    public static CaptureConfigSet createEmpty() {
        ArrayList<OutputGroup> surfaces = new ArrayList<>();
        ArrayList outputs = new ArrayList<>(0);
        ArrayList inputs = new ArrayList(0);
        ArrayList extraOutputs = new ArrayList(0);
        Set deferrableSurfaces = new HashSet();
        MutableOptions options = MutableOptions.create();
        ArrayList capturedList = new ArrayList<>();
        CaptureTags capturedConfig = ArrayMapWrapper.createDefault();
        Object identity = CaptureRequestConfig.DEFAULT;
        ArrayList surfaceList = new ArrayList(deferrableSurfaces);
        ZoomSource optionBundle = ZoomSource.from(options);
        ArrayList callbacks = new ArrayList(capturedList);
        CaptureTags emptyTags = CaptureTags.EMPTY;

        // Copy the captured tags into a fresh map
        ArrayMap tagMap = new ArrayMap<>();
        ArrayMap sourceTags = capturedConfig.tags;
        for (String key : (Set<String>) sourceTags.keySet()) {
            tagMap.put(key, sourceTags.get(key));
        }
        CaptureTags tags = new CaptureTags(tagMap);
        // The request gets no surfaces, an options bundle from a fresh MutableOptions, -1 as its
        // int argument, no callbacks, false and the copied tags. Because the tags were copied, the
        // map from ArrayMapWrapper.createDefault is not shared with this request.
        CaptureRequestConfig capturedRequest = new CaptureRequestConfig(surfaceList, optionBundle, -1, callbacks, false, tags, null);

        return new CaptureConfigSet(surfaces, outputs, inputs, extraOutputs, capturedRequest, null, null, 0, null);
    }

    public final List getAllOutputs() {
        List<CameraSurface> allOutputs = new ArrayList<>();
        // Order follows the groups, with each group's main surface first and then its shared
        // surfaces. Groups [A sharing B, C] and [D] give [A, B, C, D]. Duplicates are kept, and an
        // empty surfaces list gives an empty result.
        for (OutputGroup configPair : surfaces) {
            allOutputs.add(configPair.surface);
            for (CameraSurface output : (List<CameraSurface>) configPair.sharedSurfaces) {
                allOutputs.add(output);
            }
        }
        return Collections.unmodifiableList(allOutputs);
    }
}
