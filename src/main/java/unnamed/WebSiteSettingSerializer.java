/*
 * Converts WebSiteSetting objects to and from a 45-element descriptor whose element order fixes
 * the index of each property. The static block builds that descriptor once. b() lists one element
 * serializer per index. a() walks the indices reported by the decoder, stores values in locals and
 * two presence bitmasks, then builds the object and uses a fixed default for every index it never
 * saw. d() writes each property by index and skips any value equal to that same default unless
 * output.f(descriptor) returns true. Names, b() slots, switch cases, defaults and write guards
 * must stay aligned index by index.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no instance fields, only the static INSTANCE and descriptor, so the one INSTANCE can serve
 * every call.
 */
public final class WebSiteSettingSerializer implements mg1 {
    public static final WebSiteSettingSerializer INSTANCE;
    /**
     * Assigned once in the static initializer and returned by e(); a() and d() read the same
     * object, so the order of names below defines every index used in the switch and the write
     * calls.
     */
    private static final lp3 descriptor;

    static {
        INSTANCE = new WebSiteSettingSerializer();
        // The 45 passed here equals the number of names added below, indices 0 to 44; keep the two
        // in step when a property is added.
        q13 pluginDescriptor = new q13("module.webpage.website.WebSiteSetting", INSTANCE, 45);
        // Each name's position is its index: id is 0, host 1, and so on up to favicon at 44. Every
        // call passes true, and a() has a default for every one of them.
        pluginDescriptor.l("id", true);
        pluginDescriptor.l("host", true);
        pluginDescriptor.l("userAgentId", true);
        pluginDescriptor.l("pcMode", true);
        pluginDescriptor.l("enableDownload", true);
        pluginDescriptor.l("pullDownRefresh", true);
        pluginDescriptor.l("enableJavaScript", true);
        pluginDescriptor.l("imageLoadMode", true);
        pluginDescriptor.l("enableBlockAd", true);
        pluginDescriptor.l("adStrongStatus", true);
        pluginDescriptor.l("enableJsCode", true);
        pluginDescriptor.l("clipBoard", true);
        pluginDescriptor.l("vibration", true);
        pluginDescriptor.l("autoplay", true);
        pluginDescriptor.l("alertDialog", true);
        pluginDescriptor.l("startApp", true);
        pluginDescriptor.l("location", true);
        pluginDescriptor.l("voice", true);
        pluginDescriptor.l("soundRecording", true);
        pluginDescriptor.l("camera", true);
        pluginDescriptor.l("disableTpCookies", true);
        pluginDescriptor.l("ignoreSslErr", true);
        pluginDescriptor.l("openDnt", true);
        pluginDescriptor.l("saveHistory", true);
        pluginDescriptor.l("slideBack", true);
        // createTime and updateTime sit at 25 and 26. Together with id at 0, they are the only
        // elements a() reads with A and d() writes with l.
        pluginDescriptor.l("createTime", true);
        pluginDescriptor.l("updateTime", true);
        pluginDescriptor.l("newWebViewOpen", true);
        pluginDescriptor.l("privateApi", true);
        pluginDescriptor.l("colorMode", true);
        pluginDescriptor.l("fullScreenMode", true);
        pluginDescriptor.l("scrollHideNavbar", true);
        pluginDescriptor.l("bottomNavbarEnable", true);
        pluginDescriptor.l("topNavbarEnable", true);
        pluginDescriptor.l("closeTab", true);
        pluginDescriptor.l("newTabOpen", true);
        pluginDescriptor.l("textZoom", true);
        // pcModeInitialScale at 37 is one of the two nullable String elements; favicon at 44 is
        // the other.
        pluginDescriptor.l("pcModeInitialScale", true);
        pluginDescriptor.l("forceNewTabOpen", true);
        pluginDescriptor.l("forceZoom", true);
        pluginDescriptor.l("status", true);
        pluginDescriptor.l("pageRedirect", true);
        pluginDescriptor.l("fillPass", true);
        pluginDescriptor.l("runBackground", true);
        pluginDescriptor.l("favicon", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final j02[] b() {
        // n92.a is the serializer a() passes when reading the Long userAgentId, and rz3.a the one
        // it passes for both nullable String elements.
        final n92 longSerializer = n92.a;
        final rz3 stringSerializer = rz3.a;
        // pa2.J results fill exactly the three indices whose fields can be null: 2, 37 and 44. The
        // two String ones are built by separate calls of the same form.
        final j02 nullable = pa2.J(longSerializer);
        final j02 nullable2 = pa2.J(stringSerializer);
        final j02 nullable3 = pa2.J(stringSerializer);

        // Layout of the 45 slots: 0 long, 1 String, 2 nullable, 3 to 24 gw1.a (22 slots), 25 and
        // 26 long, 27 to 36 gw1.a (10), 37 nullable2, 38 to 43 gw1.a (6), 44 nullable3.
        return new j02[]{
                longSerializer,
                stringSerializer,
                nullable,
                gw1.a,
                gw1.a,
                gw1.a,
                gw1.a,
                gw1.a,
                gw1.a,
                gw1.a,
                gw1.a,
                gw1.a,
                gw1.a,
                gw1.a,
                gw1.a,
                gw1.a,
                gw1.a,
                gw1.a,
                gw1.a,
                gw1.a,
                gw1.a,
                gw1.a,
                gw1.a,
                gw1.a,
                gw1.a,
                longSerializer,
                longSerializer,
                gw1.a,
                gw1.a,
                gw1.a,
                gw1.a,
                gw1.a,
                gw1.a,
                gw1.a,
                gw1.a,
                gw1.a,
                gw1.a,
                nullable2,
                gw1.a,
                gw1.a,
                gw1.a,
                gw1.a,
                gw1.a,
                gw1.a,
                nullable3
        };
    }

    /**
     * Accepts elements in whatever order and number the decoder reports them. An element that
     * never appears is filled from a default rather than causing a failure.
     */
    @Override
    public final Object a(final vm0 decoder) {
        final lp3 descriptor = WebSiteSettingSerializer.descriptor;
        // input.a(descriptor) is called on this object only after the loop ends with -1; an
        // exception inside the loop, including the unknown-index case, skips that call.
        final sf0 input = decoder.c(descriptor);
        // bit flags of the elements read, indices 0..31 and 32..44
        int seenFields = 0;
        // Index i below 32 sets bit i of seenFields. Index i from 32 to 44 sets bit i-32 of
        // seenFieldsHigh; for example, 44 sets 1<<12 = 0x1000 here.
        int seenFieldsHigh = 0;
        // These starting values never reach the result for unseen elements, because the build step
        // checks the masks and writes its own defaults instead.
        long id = 0L;
        String host = null;
        Long userAgentId = null;
        int pcMode = 0;
        int enableDownload = 0;
        int pullDownRefresh = 0;
        int enableJavaScript = 0;
        int imageLoadMode = 0;
        int enableBlockAd = 0;
        int adStrongStatus = 0;
        int enableJsCode = 0;
        int clipBoard = 0;
        int vibration = 0;
        int autoplay = 0;
        int alertDialog = 0;
        int startApp = 0;
        int location = 0;
        int voice = 0;
        int soundRecording = 0;
        int camera = 0;
        int disableTpCookies = 0;
        int ignoreSslErr = 0;
        int openDnt = 0;
        int saveHistory = 0;
        int slideBack = 0;
        long createTime = 0L;
        long updateTime = 0L;
        int newWebViewOpen = 0;
        int privateApi = 0;
        int colorMode = 0;
        int fullScreenMode = 0;
        int scrollHideNavbar = 0;
        int bottomNavbarEnable = 0;
        int topNavbarEnable = 0;
        int closeTab = 0;
        int newTabOpen = 0;
        int textZoom = 0;
        String pcModeInitialScale = null;
        int forceNewTabOpen = 0;
        int forceZoom = 0;
        int status = 0;
        int pageRedirect = 0;
        int fillPass = 0;
        int runBackground = 0;
        String favicon = null;
        // Repeats until input.l returns -1. An index that arrives twice overwrites its local and
        // sets the same bit again, so the last value wins.
        while (true) {
            final int index;
            if ((index = input.l(descriptor)) == -1) {
                break;
            }
            switch (index) {
                case 0: {
                    // Only id, createTime and updateTime are read with A. The other int properties
                    // use w, host uses p, and the three nullable elements go through k with an
                    // element serializer.
                    id = input.A(descriptor, 0);
                    seenFields |= 0x1;
                    break;
                }
                case 1: {
                    host = input.p(descriptor, 1);
                    seenFields |= 0x2;
                    break;
                }
                case 2: {
                    // The current local is passed as the last argument to k. The nullable Strings
                    // at 37 and 44 follow the same pattern.
                    userAgentId = (Long) input.k(descriptor, 2, n92.a, userAgentId);
                    seenFields |= 0x4;
                    break;
                }
                case 3: {
                    pcMode = input.w(descriptor, 3);
                    seenFields |= 0x8;
                    break;
                }
                case 4: {
                    enableDownload = input.w(descriptor, 4);
                    seenFields |= 0x10;
                    break;
                }
                case 5: {
                    pullDownRefresh = input.w(descriptor, 5);
                    seenFields |= 0x20;
                    break;
                }
                case 6: {
                    enableJavaScript = input.w(descriptor, 6);
                    seenFields |= 0x40;
                    break;
                }
                case 7: {
                    imageLoadMode = input.w(descriptor, 7);
                    seenFields |= 0x80;
                    break;
                }
                case 8: {
                    enableBlockAd = input.w(descriptor, 8);
                    seenFields |= 0x100;
                    break;
                }
                case 9: {
                    adStrongStatus = input.w(descriptor, 9);
                    seenFields |= 0x200;
                    break;
                }
                case 10: {
                    enableJsCode = input.w(descriptor, 10);
                    seenFields |= 0x400;
                    break;
                }
                case 11: {
                    clipBoard = input.w(descriptor, 11);
                    seenFields |= 0x800;
                    break;
                }
                case 12: {
                    vibration = input.w(descriptor, 12);
                    // Bit 0x1000 is 1<<12 for index 12. When it stays clear, vibration later gets
                    // 2 instead of 0.
                    seenFields |= 0x1000;
                    break;
                }
                case 13: {
                    autoplay = input.w(descriptor, 13);
                    seenFields |= 0x2000;
                    break;
                }
                case 14: {
                    alertDialog = input.w(descriptor, 14);
                    seenFields |= 0x4000;
                    break;
                }
                case 15: {
                    startApp = input.w(descriptor, 15);
                    seenFields |= 0x8000;
                    break;
                }
                case 16: {
                    location = input.w(descriptor, 16);
                    seenFields |= 0x10000;
                    break;
                }
                case 17: {
                    voice = input.w(descriptor, 17);
                    seenFields |= 0x20000;
                    break;
                }
                case 18: {
                    soundRecording = input.w(descriptor, 18);
                    seenFields |= 0x40000;
                    break;
                }
                case 19: {
                    camera = input.w(descriptor, 19);
                    seenFields |= 0x80000;
                    break;
                }
                case 20: {
                    disableTpCookies = input.w(descriptor, 20);
                    seenFields |= 0x100000;
                    break;
                }
                case 21: {
                    ignoreSslErr = input.w(descriptor, 21);
                    seenFields |= 0x200000;
                    break;
                }
                case 22: {
                    openDnt = input.w(descriptor, 22);
                    seenFields |= 0x400000;
                    break;
                }
                case 23: {
                    saveHistory = input.w(descriptor, 23);
                    seenFields |= 0x800000;
                    break;
                }
                case 24: {
                    slideBack = input.w(descriptor, 24);
                    seenFields |= 0x1000000;
                    break;
                }
                case 25: {
                    createTime = input.A(descriptor, 25);
                    seenFields |= 0x2000000;
                    break;
                }
                case 26: {
                    updateTime = input.A(descriptor, 26);
                    seenFields |= 0x4000000;
                    break;
                }
                case 27: {
                    newWebViewOpen = input.w(descriptor, 27);
                    seenFields |= 0x8000000;
                    break;
                }
                case 28: {
                    privateApi = input.w(descriptor, 28);
                    seenFields |= 0x10000000;
                    break;
                }
                case 29: {
                    colorMode = input.w(descriptor, 29);
                    seenFields |= 0x20000000;
                    break;
                }
                case 30: {
                    fullScreenMode = input.w(descriptor, 30);
                    seenFields |= 0x40000000;
                    break;
                }
                case 31: {
                    scrollHideNavbar = input.w(descriptor, 31);
                    // Integer.MIN_VALUE is 0x80000000, i.e. 1<<31, the sign bit and the last index
                    // that fits in seenFields.
                    seenFields |= Integer.MIN_VALUE;
                    break;
                }
                case 32: {
                    bottomNavbarEnable = input.w(descriptor, 32);
                    // From index 32 on, flags move to seenFieldsHigh and restart at bit 0: 32 maps
                    // to 0x1, 33 to 0x2, up to 44 at 0x1000.
                    seenFieldsHigh |= 0x1;
                    break;
                }
                case 33: {
                    topNavbarEnable = input.w(descriptor, 33);
                    seenFieldsHigh |= 0x2;
                    break;
                }
                case 34: {
                    closeTab = input.w(descriptor, 34);
                    seenFieldsHigh |= 0x4;
                    break;
                }
                case 35: {
                    newTabOpen = input.w(descriptor, 35);
                    seenFieldsHigh |= 0x8;
                    break;
                }
                case 36: {
                    textZoom = input.w(descriptor, 36);
                    seenFieldsHigh |= 0x10;
                    break;
                }
                case 37: {
                    // Uses rz3.a, the same serializer as favicon at 44 and as nullable2 in b().
                    pcModeInitialScale = (String) input.k(descriptor, 37, rz3.a, pcModeInitialScale);
                    seenFieldsHigh |= 0x20;
                    break;
                }
                case 38: {
                    forceNewTabOpen = input.w(descriptor, 38);
                    seenFieldsHigh |= 0x40;
                    break;
                }
                case 39: {
                    forceZoom = input.w(descriptor, 39);
                    seenFieldsHigh |= 0x80;
                    break;
                }
                case 40: {
                    status = input.w(descriptor, 40);
                    seenFieldsHigh |= 0x100;
                    break;
                }
                case 41: {
                    pageRedirect = input.w(descriptor, 41);
                    seenFieldsHigh |= 0x200;
                    break;
                }
                case 42: {
                    fillPass = input.w(descriptor, 42);
                    seenFieldsHigh |= 0x400;
                    break;
                }
                case 43: {
                    runBackground = input.w(descriptor, 43);
                    seenFieldsHigh |= 0x800;
                    break;
                }
                case 44: {
                    favicon = (String) input.k(descriptor, 44, rz3.a, favicon);
                    seenFieldsHigh |= 0x1000;
                    break;
                }
                default:
                    // Any index other than -1 and 0 to 44 ends decoding by throwing dz1 with that
                    // index, before input.a(descriptor) runs.
                    throw new dz1(index);
            }
        }
        input.a(descriptor);
        // All 45 properties are assigned below, so whatever WebSiteSetting(0) sets for them is
        // replaced. Each mask bit chooses between the decoded local and a fixed default.
        final WebSiteSetting webSiteSetting = new WebSiteSetting(0);
        if ((seenFields & 0x1) == 0x0) {
            // Each default here must equal the value d() compares against before skipping that
            // property, or a value left out when writing would decode as something else.
            webSiteSetting.id = 0L;
        }
        else {
            webSiteSetting.id = id;
        }
        if ((seenFields & 0x2) == 0x0) {
            // An absent host becomes the empty string, the same value d() leaves out.
            webSiteSetting.host = "";
        }
        else {
            webSiteSetting.host = host;
        }
        if ((seenFields & 0x4) == 0x0) {
            // For the three nullable elements the default is null, the same case in which d()
            // leaves them out.
            webSiteSetting.userAgentId = null;
        }
        else {
            webSiteSetting.userAgentId = userAgentId;
        }
        if ((seenFields & 0x8) == 0x0) {
            webSiteSetting.pcMode = 0;
        }
        else {
            webSiteSetting.pcMode = pcMode;
        }
        if ((seenFields & 0x10) == 0x0) {
            webSiteSetting.enableDownload = 0;
        }
        else {
            webSiteSetting.enableDownload = enableDownload;
        }
        if ((seenFields & 0x20) == 0x0) {
            webSiteSetting.pullDownRefresh = 0;
        }
        else {
            webSiteSetting.pullDownRefresh = pullDownRefresh;
        }
        if ((seenFields & 0x40) == 0x0) {
            webSiteSetting.enableJavaScript = 0;
        }
        else {
            webSiteSetting.enableJavaScript = enableJavaScript;
        }
        if ((seenFields & 0x80) == 0x0) {
            webSiteSetting.imageLoadMode = 0;
        }
        else {
            webSiteSetting.imageLoadMode = imageLoadMode;
        }
        if ((seenFields & 0x100) == 0x0) {
            webSiteSetting.enableBlockAd = 0;
        }
        else {
            webSiteSetting.enableBlockAd = enableBlockAd;
        }
        if ((seenFields & 0x200) == 0x0) {
            webSiteSetting.adStrongStatus = 0;
        }
        else {
            webSiteSetting.adStrongStatus = adStrongStatus;
        }
        if ((seenFields & 0x400) == 0x0) {
            webSiteSetting.enableJsCode = 0;
        }
        else {
            webSiteSetting.enableJsCode = enableJsCode;
        }
        if ((seenFields & 0x800) == 0x0) {
            webSiteSetting.clipBoard = 0;
        }
        else {
            webSiteSetting.clipBoard = clipBoard;
        }
        if ((seenFields & 0x1000) == 0x0) {
            // vibration defaults to 2, matching the != 2 guard for index 12 in d().
            webSiteSetting.vibration = 2;
        }
        else {
            webSiteSetting.vibration = vibration;
        }
        if ((seenFields & 0x2000) == 0x0) {
            // Example: input without index 13 leaves bit 0x2000 clear, so autoplay becomes 3 even
            // though the local still holds 0.
            webSiteSetting.autoplay = 3;
        }
        else {
            webSiteSetting.autoplay = autoplay;
        }
        if ((seenFields & 0x4000) == 0x0) {
            webSiteSetting.alertDialog = 0;
        }
        else {
            webSiteSetting.alertDialog = alertDialog;
        }
        if ((seenFields & 0x8000) == 0x0) {
            webSiteSetting.startApp = 0;
        }
        else {
            webSiteSetting.startApp = startApp;
        }
        if ((seenFields & 0x10000) == 0x0) {
            webSiteSetting.location = 0;
        }
        else {
            webSiteSetting.location = location;
        }
        if ((seenFields & 0x20000) == 0x0) {
            // voice also defaults to 3, paired with the != 3 guard for index 17.
            webSiteSetting.voice = 3;
        }
        else {
            webSiteSetting.voice = voice;
        }
        if ((seenFields & 0x40000) == 0x0) {
            webSiteSetting.soundRecording = 0;
        }
        else {
            webSiteSetting.soundRecording = soundRecording;
        }
        if ((seenFields & 0x80000) == 0x0) {
            webSiteSetting.camera = 0;
        }
        else {
            webSiteSetting.camera = camera;
        }
        if ((seenFields & 0x100000) == 0x0) {
            webSiteSetting.disableTpCookies = 0;
        }
        else {
            webSiteSetting.disableTpCookies = disableTpCookies;
        }
        if ((seenFields & 0x200000) == 0x0) {
            webSiteSetting.ignoreSslErr = 0;
        }
        else {
            webSiteSetting.ignoreSslErr = ignoreSslErr;
        }
        if ((seenFields & 0x400000) == 0x0) {
            webSiteSetting.openDnt = 0;
        }
        else {
            webSiteSetting.openDnt = openDnt;
        }
        if ((seenFields & 0x800000) == 0x0) {
            webSiteSetting.saveHistory = 0;
        }
        else {
            webSiteSetting.saveHistory = saveHistory;
        }
        if ((seenFields & 0x1000000) == 0x0) {
            webSiteSetting.slideBack = 0;
        }
        else {
            webSiteSetting.slideBack = slideBack;
        }
        if ((seenFields & 0x2000000) == 0x0) {
            webSiteSetting.createTime = 0L;
        }
        else {
            webSiteSetting.createTime = createTime;
        }
        if ((seenFields & 0x4000000) == 0x0) {
            webSiteSetting.updateTime = 0L;
        }
        else {
            webSiteSetting.updateTime = updateTime;
        }
        if ((seenFields & 0x8000000) == 0x0) {
            webSiteSetting.newWebViewOpen = 0;
        }
        else {
            webSiteSetting.newWebViewOpen = newWebViewOpen;
        }
        if ((seenFields & 0x10000000) == 0x0) {
            // privateApi defaults to 2, paired with the != 2 guard for index 28.
            webSiteSetting.privateApi = 2;
        }
        else {
            webSiteSetting.privateApi = privateApi;
        }
        if ((seenFields & 0x20000000) == 0x0) {
            webSiteSetting.colorMode = 0;
        }
        else {
            webSiteSetting.colorMode = colorMode;
        }
        if ((seenFields & 0x40000000) == 0x0) {
            webSiteSetting.fullScreenMode = 0;
        }
        else {
            webSiteSetting.fullScreenMode = fullScreenMode;
        }
        // The masked value is either 0 or Integer.MIN_VALUE, so the == 0 test works for this
        // negative mask as it does for the others.
        if ((seenFields & Integer.MIN_VALUE) == 0x0) {
            webSiteSetting.scrollHideNavbar = 0;
        }
        else {
            webSiteSetting.scrollHideNavbar = scrollHideNavbar;
        }
        // Properties at indices 32 to 44 take their flags from seenFieldsHigh, bit i-32.
        if ((seenFieldsHigh & 0x1) == 0x0) {
            webSiteSetting.bottomNavbarEnable = 0;
        }
        else {
            webSiteSetting.bottomNavbarEnable = bottomNavbarEnable;
        }
        if ((seenFieldsHigh & 0x2) == 0x0) {
            webSiteSetting.topNavbarEnable = 0;
        }
        else {
            webSiteSetting.topNavbarEnable = topNavbarEnable;
        }
        if ((seenFieldsHigh & 0x4) == 0x0) {
            webSiteSetting.closeTab = 0;
        }
        else {
            webSiteSetting.closeTab = closeTab;
        }
        if ((seenFieldsHigh & 0x8) == 0x0) {
            webSiteSetting.newTabOpen = 0;
        }
        else {
            webSiteSetting.newTabOpen = newTabOpen;
        }
        if ((seenFieldsHigh & 0x10) == 0x0) {
            // textZoom defaults to -1, so a decoded 0 and a missing element give different
            // results.
            webSiteSetting.textZoom = -1;
        }
        else {
            webSiteSetting.textZoom = textZoom;
        }
        if ((seenFieldsHigh & 0x20) == 0x0) {
            webSiteSetting.pcModeInitialScale = null;
        }
        else {
            webSiteSetting.pcModeInitialScale = pcModeInitialScale;
        }
        if ((seenFieldsHigh & 0x40) == 0x0) {
            webSiteSetting.forceNewTabOpen = 0;
        }
        else {
            webSiteSetting.forceNewTabOpen = forceNewTabOpen;
        }
        if ((seenFieldsHigh & 0x80) == 0x0) {
            webSiteSetting.forceZoom = 0;
        }
        else {
            webSiteSetting.forceZoom = forceZoom;
        }
        if ((seenFieldsHigh & 0x100) == 0x0) {
            // status defaults to 3, paired with the != 3 guard for index 40.
            webSiteSetting.status = 3;
        }
        else {
            webSiteSetting.status = status;
        }
        if ((seenFieldsHigh & 0x200) == 0x0) {
            webSiteSetting.pageRedirect = 0;
        }
        else {
            webSiteSetting.pageRedirect = pageRedirect;
        }
        if ((seenFieldsHigh & 0x400) == 0x0) {
            webSiteSetting.fillPass = 0;
        }
        else {
            webSiteSetting.fillPass = fillPass;
        }
        if ((seenFieldsHigh & 0x800) == 0x0) {
            webSiteSetting.runBackground = 0;
        }
        else {
            webSiteSetting.runBackground = runBackground;
        }
        if ((seenFieldsHigh & 0x1000) == 0x0) {
            // favicon is the last of the 45 assignments. The object is returned without any
            // further check on the values.
            webSiteSetting.favicon = null;
        }
        else {
            webSiteSetting.favicon = favicon;
        }
        return webSiteSetting;
    }

    /**
     * Writes the properties in index order 0 to 44, then calls output.a(descriptor). Each write is
     * guarded by output.f(descriptor) or by a comparison with the default a() would supply.
     */
    @Override
    public final void d(final b11 encoder, Object p1) {
        final lp3 descriptor = WebSiteSettingSerializer.descriptor;
        final WebSiteSetting webSiteSetting = (WebSiteSetting) p1;
        // f is asked again before every property rather than once. Whenever it returns true, that
        // property is written whatever its value, so a run where it always returns true writes all
        // 45.
        tf0 output = encoder.c(descriptor);
        // Example with f false: an id of 0 is skipped and decodes back to 0 through the
        // absent-element default, while an id of 7 is written.
        if (output.f(descriptor) || webSiteSetting.id != 0L) {
            output.l(descriptor, 0, webSiteSetting.id);
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. A null host
        // therefore differs from "" and is written.
        if (output.f(descriptor) || !Intrinsics.areEqual(webSiteSetting.host, "")) {
            output.p(descriptor, 1, webSiteSetting.host);
        }
        if (output.f(descriptor) || webSiteSetting.userAgentId != null) {
            // Nullable elements go through v with the same serializer a() reads them with, and are
            // skipped only when null.
            output.v(descriptor, 2, n92.a, webSiteSetting.userAgentId);
        }
        if (output.f(descriptor) || webSiteSetting.pcMode != 0) {
            // k takes index, value, descriptor in that order, unlike the descriptor-first order of
            // l, p and v; swapping arguments here would not match the other calls.
            output.k(3, webSiteSetting.pcMode, descriptor);
        }
        if (output.f(descriptor) || webSiteSetting.enableDownload != 0) {
            output.k(4, webSiteSetting.enableDownload, descriptor);
        }
        if (output.f(descriptor) || webSiteSetting.pullDownRefresh != 0) {
            output.k(5, webSiteSetting.pullDownRefresh, descriptor);
        }
        if (output.f(descriptor) || webSiteSetting.enableJavaScript != 0) {
            output.k(6, webSiteSetting.enableJavaScript, descriptor);
        }
        if (output.f(descriptor) || webSiteSetting.imageLoadMode != 0) {
            output.k(7, webSiteSetting.imageLoadMode, descriptor);
        }
        if (output.f(descriptor) || webSiteSetting.enableBlockAd != 0) {
            output.k(8, webSiteSetting.enableBlockAd, descriptor);
        }
        if (output.f(descriptor) || webSiteSetting.adStrongStatus != 0) {
            output.k(9, webSiteSetting.adStrongStatus, descriptor);
        }
        if (output.f(descriptor) || webSiteSetting.enableJsCode != 0) {
            output.k(10, webSiteSetting.enableJsCode, descriptor);
        }
        if (output.f(descriptor) || webSiteSetting.clipBoard != 0) {
            output.k(11, webSiteSetting.clipBoard, descriptor);
        }
        // Skipped when equal to 2, the vibration default in a(). The same pairing holds for
        // autoplay and voice with 3, privateApi with 2, textZoom with -1 and status with 3.
        if (output.f(descriptor) || webSiteSetting.vibration != 2) {
            output.k(12, webSiteSetting.vibration, descriptor);
        }
        if (output.f(descriptor) || webSiteSetting.autoplay != 3) {
            output.k(13, webSiteSetting.autoplay, descriptor);
        }
        if (output.f(descriptor) || webSiteSetting.alertDialog != 0) {
            output.k(14, webSiteSetting.alertDialog, descriptor);
        }
        if (output.f(descriptor) || webSiteSetting.startApp != 0) {
            output.k(15, webSiteSetting.startApp, descriptor);
        }
        if (output.f(descriptor) || webSiteSetting.location != 0) {
            output.k(16, webSiteSetting.location, descriptor);
        }
        if (output.f(descriptor) || webSiteSetting.voice != 3) {
            output.k(17, webSiteSetting.voice, descriptor);
        }
        if (output.f(descriptor) || webSiteSetting.soundRecording != 0) {
            output.k(18, webSiteSetting.soundRecording, descriptor);
        }
        if (output.f(descriptor) || webSiteSetting.camera != 0) {
            output.k(19, webSiteSetting.camera, descriptor);
        }
        if (output.f(descriptor) || webSiteSetting.disableTpCookies != 0) {
            output.k(20, webSiteSetting.disableTpCookies, descriptor);
        }
        if (output.f(descriptor) || webSiteSetting.ignoreSslErr != 0) {
            output.k(21, webSiteSetting.ignoreSslErr, descriptor);
        }
        if (output.f(descriptor) || webSiteSetting.openDnt != 0) {
            output.k(22, webSiteSetting.openDnt, descriptor);
        }
        if (output.f(descriptor) || webSiteSetting.saveHistory != 0) {
            output.k(23, webSiteSetting.saveHistory, descriptor);
        }
        if (output.f(descriptor) || webSiteSetting.slideBack != 0) {
            output.k(24, webSiteSetting.slideBack, descriptor);
        }
        if (output.f(descriptor) || webSiteSetting.createTime != 0L) {
            // createTime and updateTime go through l, like id, matching the long slots 25 and 26
            // in b().
            output.l(descriptor, 25, webSiteSetting.createTime);
        }
        if (output.f(descriptor) || webSiteSetting.updateTime != 0L) {
            output.l(descriptor, 26, webSiteSetting.updateTime);
        }
        if (output.f(descriptor) || webSiteSetting.newWebViewOpen != 0) {
            output.k(27, webSiteSetting.newWebViewOpen, descriptor);
        }
        if (output.f(descriptor) || webSiteSetting.privateApi != 2) {
            output.k(28, webSiteSetting.privateApi, descriptor);
        }
        if (output.f(descriptor) || webSiteSetting.colorMode != 0) {
            output.k(29, webSiteSetting.colorMode, descriptor);
        }
        if (output.f(descriptor) || webSiteSetting.fullScreenMode != 0) {
            output.k(30, webSiteSetting.fullScreenMode, descriptor);
        }
        if (output.f(descriptor) || webSiteSetting.scrollHideNavbar != 0) {
            output.k(31, webSiteSetting.scrollHideNavbar, descriptor);
        }
        if (output.f(descriptor) || webSiteSetting.bottomNavbarEnable != 0) {
            output.k(32, webSiteSetting.bottomNavbarEnable, descriptor);
        }
        if (output.f(descriptor) || webSiteSetting.topNavbarEnable != 0) {
            output.k(33, webSiteSetting.topNavbarEnable, descriptor);
        }
        if (output.f(descriptor) || webSiteSetting.closeTab != 0) {
            output.k(34, webSiteSetting.closeTab, descriptor);
        }
        if (output.f(descriptor) || webSiteSetting.newTabOpen != 0) {
            output.k(35, webSiteSetting.newTabOpen, descriptor);
        }
        // A textZoom of 0 is written, while -1 is left out and comes back as -1 from a().
        if (output.f(descriptor) || webSiteSetting.textZoom != -1) {
            output.k(36, webSiteSetting.textZoom, descriptor);
        }
        if (output.f(descriptor) || webSiteSetting.pcModeInitialScale != null) {
            // pcModeInitialScale is written only when non-null, or when f returns true, using
            // rz3.a.
            output.v(descriptor, 37, rz3.a, webSiteSetting.pcModeInitialScale);
        }
        if (output.f(descriptor) || webSiteSetting.forceNewTabOpen != 0) {
            output.k(38, webSiteSetting.forceNewTabOpen, descriptor);
        }
        if (output.f(descriptor) || webSiteSetting.forceZoom != 0) {
            output.k(39, webSiteSetting.forceZoom, descriptor);
        }
        // status 3 is skipped because a() restores 3 when index 40 is absent.
        if (output.f(descriptor) || webSiteSetting.status != 3) {
            output.k(40, webSiteSetting.status, descriptor);
        }
        if (output.f(descriptor) || webSiteSetting.pageRedirect != 0) {
            output.k(41, webSiteSetting.pageRedirect, descriptor);
        }
        if (output.f(descriptor) || webSiteSetting.fillPass != 0) {
            output.k(42, webSiteSetting.fillPass, descriptor);
        }
        if (output.f(descriptor) || webSiteSetting.runBackground != 0) {
            output.k(43, webSiteSetting.runBackground, descriptor);
        }
        if (output.f(descriptor) || webSiteSetting.favicon != null) {
            // favicon is the last guarded write, at index 44.
            output.v(descriptor, 44, rz3.a, webSiteSetting.favicon);
        }
        // Called once after all 45 guarded writes, whether or not any of them ran.
        output.a(descriptor);
    }

    /**
     * Returns the same descriptor instance that a() and d() use.
     */
    @Override
    public final lp3 e() {
        return descriptor;
    }
}
