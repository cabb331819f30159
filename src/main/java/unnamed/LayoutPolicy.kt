package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/**
 * A layout's measure policy as the copied composables hold it (LayoutPolicies.boxPolicy,
 * BoxLayouts.measurePolicy): a real Compose MeasurePolicy, measuring as the one it wraps.
 */
class LayoutPolicy(delegate: MeasurePolicy) : MeasurePolicy by delegate
