/*
 * Text client configuration holding an autofill e_2, which TextInputPlugin treats as absent when
 * it is null.
 */
package messages;

import androidx.camera.core.impl.e_2;

public class InputConfiguration {
    public final e_2 autofill;

    public InputConfiguration(e_2 autofill) {
        this.autofill = autofill;
    }
}
