/*
 * Receives a decoded call and answers it through the given CallResult.
 */
package channel;

import messages.CallResult;

public interface CallHandler {
    void n(Call call, CallResult result);
}
