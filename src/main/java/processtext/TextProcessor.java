/*
 * Declares the text-action query and the call that runs one action by its id.
 */
package processtext;

import java.util.Map;

import messages.CallResult;

public interface TextProcessor {
    Map<String, String> queryTextActions();

    void processTextAction(String id, String text, boolean readOnly, CallResult result);
}
