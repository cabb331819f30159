/*
 * Asks the platform TextClassifier for a smart selection around the range packed in offset and
 * returns the suggested range. From API 31 the request is configured so the reply can carry a
 * classification, which is then stored directly in settings under its mutex. Otherwise
 * classification is handed to SelectionSettings.classify.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import java.util.Objects

class SmartSelectionJob(
    val offset: Long,
    val settings: SelectionSettings,
    val text: CharSequence
) : suspend (TextClassifier) -> TextRange2 {

    override suspend fun invoke(classifier: TextClassifier): TextRange2 {
        SelectionBuilder.prepare()
        val start = TextRange2.start(offset)
        val end = TextRange2.end(offset)
        val builder = SelectionBuilder.newRequest(text, start, end).setDefaultLocales(settings.locales())
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 31) {
            TextSelectionBuilder.configure(builder)
        }

        val selection = classifier.suggestSelection(builder.build())
        val range = Range.create(selection.selectionStartIndex, selection.selectionEndIndex)
        if (sdk < 31 || selection.textClassification == null) {
            SelectionSettings.classify(settings, text, range, classifier)
        } else {
            val mutex = settings.mutex
            // The finally block releases the mutex even if requireNonNull or the state write
            // throws.
            mutex.lock()
            try {
                settings.classificationState.value =
                    ClassificationResult(text, range, Objects.requireNonNull(selection.textClassification))
            } finally {
                mutex.unlock(null)
            }
        }

        return TextRange2(range)
    }
}
