/*
 * Collects static one-line wrappers that forward to Android platform APIs for RenderNode,
 * AccessibilityManager, RoleManager, ShortcutInfo.Builder and a service's foreground start. None
 * of them keep state; several fix an argument, such as the reset methods that set a rotation or
 * translation back to 0.
 */
package unnamed;

import android.app.Notification;
import android.app.role.RoleManager;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.graphics.RenderNode;
import android.view.accessibility.AccessibilityManager;

import rallarex.HttpService;

public abstract class PlatformApi {

    public static void setSpotShadowColor(RenderNode node, int color) {
        node.setSpotShadowColor(color);
    }

    public static void resetRotationZ(RenderNode node) {
        node.setRotationZ(0.0F);
    }

    public static void resetTranslationY(RenderNode node) {
        node.setTranslationY(0.0F);
    }

    public static int getRecommendedTimeoutMillis(AccessibilityManager manager, int originalTimeout) {
        // Passes 0 as the content flags, alongside the caller's original timeout.
        return manager.getRecommendedTimeoutMillis(0, originalTimeout);
    }

    public static Intent createBrowserRoleIntent(RoleManager manager) {
        Intent intent;
        // Returns an intent that asks the user to give this app the browser role; the caller must
        // start it for anything to happen.
        intent = manager.createRequestRoleIntent("android.app.role.BROWSER");
        return intent;
    }

    public static RenderNode createEdgeEffectRenderNode() {
        // The string is the node's debug name.
        RenderNode renderNode = (new RenderNode("AndroidEdgeEffectOverscrollEffect"));
        return renderNode;
    }

    public static void setNotLongLived(ShortcutInfo.Builder shortcutBuilder) {
        shortcutBuilder.setLongLived(false);
    }

    public static void resetTranslationX(RenderNode node) {
        node.setTranslationX(0.0F);
    }

    public static void setAmbientShadowColor(RenderNode node, int color) {
        node.setAmbientShadowColor(color);
    }

    public static void setPositionSize(RenderNode node, int width, int height) {
        // Anchors the node at the origin: width 200 and height 100 give the bounds left 0, top 0,
        // right 200, bottom 100.
        node.setPosition(0, 0, width, height);
    }

    public static void setPosition(RenderNode node, int left, int top, int right, int bottom) {
        node.setPosition(left, top, right, bottom);
    }

    public static void setClipToBounds(RenderNode renderNode, boolean clipToBounds) {
        renderNode.setClipToBounds(clipToBounds);
    }

    public static void startForeground(HttpService service, Notification notification) {
        service.startForeground(1, notification, 1);
    }

    public static void resetRotationY(RenderNode node) {
        node.setRotationY(0.0F);
    }
}
