/*
 * Gathers many unrelated jobs in one class, and the int L chosen at construction decides which job
 * an instance does. M holds the object that job works on, and each method casts M to the type it
 * needs. The jobs include reading barcode fields from a BarcodeParcel, logging profile-install
 * results, driving a TextInputPlugin and answering method-channel calls for cursors, platform
 * views, text processing and stylus handwriting. Other jobs are future and task callbacks that
 * count down a latch or close capture sessions, and scheduling stored transport events. A method
 * works only when M holds the type that method casts to; any other type throws ClassCastException
 * on the first cast.
 */
package androidx.camera.core.impl;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.profileinstaller.ProfileInstallReceiver;

import actions.PairAction;
import actions.SingleAction;
import barcode.BarcodeSource;
import capture.CaptureSessionCore;
import capture.SessionController;
import channel.Call;
import channel.CallHandler;
import channel.Channel;
import channel.Codecs;
import channel.Messenger;
import clock.ClockSource;
import composite.SharedHolder;
import continuations.ResumeHandle;
import entries.WifiEntry;
import flow.ValueFlow;
import functions.SuspendTransform;
import futures.CompletionCallback;
import imaging.HeaderDecodedListener;
import imaging.ImageDescriptor;
import io.flutter.embedding.engine.renderer.FlutterRenderer;
import io.flutter.plugin.editing.InputTargetType;
import io.flutter.plugin.editing.ListenableEditingState;
import io.flutter.plugin.editing.TextInputPlugin;
import io.flutter.plugin.editing.TransformedBounds;
import io.flutter.plugin.platform.PlatformViewsController2;
import inject.ValueProvider;
import internal.AddressParcel;
import internal.BarcodeParcel;
import internal.CalendarEventParcel;
import internal.ContactParcel;
import internal.DateTimeParcel;
import internal.DriverLicenseParcel;
import internal.EmailParcel;
import internal.GeoPointParcel;
import internal.LogUtil;
import internal.PersonNameParcel;
import internal.PhoneParcel;
import internal.SmsParcel;
import internal.UrlParcel;
import internal.WifiParcel;
import messages.CallResult;
import messages.CursorHandler;
import messages.EditingState;
import messages.InputConfiguration;
import messages.PlatformViewsHandler;
import messages.ResizeRequest;
import messages.TouchEvent;
import messages.ViewMode;
import messaging.MessageEndpoint;
import model.PlatformViewRequest;
import model.StructuredRecord;
import persistence.CursorReaders;
import persistence.EventDatabaseHelper;
import persistence.EventStore;
import processing.ImageOutput;
import processing.ProcessorInput;
import processtext.TextProcessor;
import profile.InstallCallback;
import provider.InstanceFactory;
import registry.SessionRegistry;
import render.InputTarget;
import render.RendererAware;
import render.RendererHolder;
import store.StoreAccess;
import support.SharedCallbacks;
import sync.GuardedWork;
import tasks.CancelListener;
import tasks.FailureListener;
import tasks.SuccessListener;
import tasks.TaskSource;
import timer.TimerSource;
import transport.BackendContext;
import updates.TransformWrapper;
import values.AddressValue;
import values.DateTimeValue;
import values.DriverLicenseValue;
import values.EmailValue;
import values.GeoPointValue;
import values.LabeledTextValue;
import values.PhoneValue;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;

/**
 * Implements many unrelated callback and accessor interfaces, so one instance can be passed
 * wherever any of them is expected. The interface that gets called must match what M actually
 * holds.
 */
public class q_2
        implements p_2, StoreAccess, CompletionCallback, RendererAware, BarcodeSource, InstallCallback,
        InstanceFactory, GuardedWork, FailureListener, SuccessListener, CancelListener, CallHandler {

    /**
     * Fixed at construction and read by d, get, n and w to pick a branch. The constructors also
     * set it to 24 or 27 for channel-backed instances.
     */
    public final int L;
    /**
     * Public and untyped, so any code can replace it. Later calls cast it again on every use
     * rather than caching a typed reference.
     */
    public Object M;

    /**
     * Builds the default target for a few type values; for example, q_2(22) gets a latch of count
     * 1 that a single v(), M(e) or default d() call releases. Type 8 leaves M null, and every
     * other type not listed wraps a new InMemoryStore around a fresh Object.
     */
    public q_2(int type) {
        this.L = type;

        switch (type) {
            case 1:
                M = new androidx.lifecycle.a0_2();
                break;
            case 7:
                M = new ArrayList();
                break;
            case 8:
                break;
            case 21:
                M = new z0_2(19);
                break;
            case 22:
                M = new CountDownLatch(1);
                break;
            default:
                M = new InMemoryStore(new Object());
        }
    }

    // Digits, '#' and '*'.
    public static boolean U(int codePoint) {
        // Checks ranges on the raw code point, so any value outside those three tests, including a
        // negative one, returns false; for example, U('5') is true and U('+') is false.
        return (codePoint >= 0x30 && codePoint <= 0x39) || codePoint == 0x23 || codePoint == 0x2a;
    }

    @Override
    public StructuredRecord A() {
        // Returns null when the parcel has no calendar event. Each of start and end becomes a
        // DateTimeValue built from its raw value and 0, or stays null, independently of the other.
        CalendarEventParcel event = ((BarcodeParcel) this.M).calendarEvent;
        if (event != null) {
            DateTimeParcel start = event.start;
            DateTimeParcel end = event.end;
            return new StructuredRecord(
                    event.summary,
                    event.description,
                    event.location,
                    event.organizer,
                    event.status,
                    start == null ? null : new DateTimeValue(start.rawValue, 0),
                    end == null ? null : new DateTimeValue(end.rawValue, 0)
            );
        }
        return null;
    }

    @Override
    public int B() {
        // Plain pass-through of the parcel's integer; no mapping or range check is applied here.
        return ((BarcodeParcel) M).valueType;
    }

    @Override
    public Point[] C() {
        // Returns the parcel's own array reference, so writes into it by a caller change the
        // parcel too.
        return ((BarcodeParcel) M).cornerPoints;
    }

    @Override
    public void D() {
        // Only logs a fixed diagnostic name; there is no result code or state change for this
        // event.
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Intentionally has no body, so the callback it implements has no effect on this instance.
     */
    @Override
    public void E() {
    }

    @Override
    public EmailValue F() {
        // Maps the single email field, keeping type, address, subject and body in that order, and
        // returns null when the parcel has none.
        EmailParcel textInfo = ((BarcodeParcel) M).email;
        if (textInfo == null) {
            return null;
        }
        return new EmailValue(
                textInfo.type,
                textInfo.address,
                textInfo.subject,
                textInfo.body
        );
    }

    @Override
    public GeoPointValue G() {
        // Copies latitude then longitude into a new value; with no geo point present the method
        // yields null.
        GeoPointParcel sizeInfo = ((BarcodeParcel) M).geoPoint;
        if (sizeInfo != null) {
            return new GeoPointValue(
                    sizeInfo.latitude,
                    sizeInfo.longitude
            );
        }
        return null;
    }

    @Override
    public void H(int resultCode, Object errors) {
        // Turns the numeric result into its constant name for logging. Codes with no case, such as
        // 9 or 0, keep the empty string and are still forwarded unchanged to the receiver.
        String resultCodeString = "";
        switch (resultCode) {
            case 1:
                resultCodeString = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                resultCodeString = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                resultCodeString = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                resultCodeString = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                resultCodeString = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                resultCodeString = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                resultCodeString = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                resultCodeString = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                resultCodeString = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                resultCodeString = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                break;
        }

        // Codes 6, 7 and 8 are logged at error level with errors as the Throwable; every other
        // code is logged at debug level and errors is ignored.
        if (resultCode == 6
                || resultCode == 7
                || resultCode == 8) {
            // The cast runs only on this branch, so for the error codes errors must be a Throwable
            // or null.
            Log.e("ProfileInstaller", resultCodeString, (Throwable) errors);
        } else {
            Log.d("ProfileInstaller", resultCodeString);
        }

        ((ProfileInstallReceiver) M).setResultCode(resultCode);
    }

    @Override
    public LabeledTextValue I() {
        // The message goes first and the phone number second in the value, with false as the third
        // argument; null is returned when there is no SMS payload.
        SmsParcel sms = ((BarcodeParcel) M).sms;
        if (sms != null) {
            return new LabeledTextValue(sms.message, sms.phoneNumber, false);
        }
        return null;
    }

    @Override
    public ValueFlow J() {
        // Delegates to the wrapped StoreAccess, so M must itself implement that interface for this
        // and m to work.
        return ((StoreAccess) M).J();
    }

    @Override
    public WifiEntry K() {
        // Passes encryption type, SSID and password in that order; returns null when the parcel
        // has no Wi-Fi block.
        WifiParcel metadata = ((BarcodeParcel) M).wifi;
        if (metadata != null) {
            return new WifiEntry(metadata.encryptionType, metadata.ssid, metadata.password);
        }
        return null;
    }

    /**
     * Stores the renderer on the RendererHolder in M; r() later sets the same field back to null.
     */
    @Override
    public void L(FlutterRenderer renderer) {
        ((RendererHolder) M).renderer = renderer;
    }

    @Override
    public void M(Exception e) {
        ((CountDownLatch) M).countDown();
    }

    @Override
    public StructuredRecord N() {
        // Builds a contact record only when contact info exists. The name part becomes a nested
        // record or null, and organization and title are passed as the second and third arguments.
        ContactParcel textInfo = ((BarcodeParcel) M).contactInfo;
        if (textInfo != null) {
            PersonNameParcel holderInfo = textInfo.name;
            StructuredRecord holder;
            if (holderInfo == null) {
                holder = null;
            } else {
                holder = new StructuredRecord(
                        holderInfo.formattedName,
                        holderInfo.pronunciation,
                        holderInfo.prefix,
                        holderInfo.first,
                        holderInfo.middle,
                        holderInfo.last,
                        holderInfo.suffix
                );
            }

            String from = textInfo.organization;
            String to = textInfo.title;

            List<PhoneValue> groups;
            PhoneParcel[] groupsInfo = textInfo.phones;
            // Always starts a new list, so the phone list in the result is never null even when
            // the parcel has no phones.
            groups = new ArrayList<>();
            if (groupsInfo != null) {
                for (int i = 0; i < groupsInfo.length; i++) {
                    PhoneParcel input = groupsInfo[i];
                    // Null slots are skipped, not mapped; for example, phones [p1, null, p2]
                    // yields two PhoneValue entries.
                    if (input != null) {
                        String str = groupsInfo[i].number;
                        int index = groupsInfo[i].type;
                        groups.add(
                                new PhoneValue(str, index)
                        );
                    }
                }
            }

            List<EmailValue> words;
            EmailParcel[] wordsInfo = textInfo.emails;
            // Same pattern as the phones: a fresh list, with null entries in the source array
            // dropped.
            words = new ArrayList<>();
            if (wordsInfo != null) {
                for (int i = 0; i < wordsInfo.length; i++) {
                    EmailParcel input = wordsInfo[i];
                    if (input != null) {
                        int type = wordsInfo[i].type;
                        String address = wordsInfo[i].address;
                        String subject = wordsInfo[i].subject;
                        String body = wordsInfo[i].body;
                        words.add(
                                new EmailValue(type, address, subject, body)
                        );
                    }
                }
            }

            List<String> urls;
            // Arrays.asList is fixed-size and backed by textInfo.urls, so adding to urls throws
            // UnsupportedOperationException. The other lists here are ArrayLists.
            urls = textInfo.urls != null ? Arrays.asList(textInfo.urls) : new ArrayList<>();

            List<AddressValue> addresses;
            AddressParcel[] addressesInfo = textInfo.addresses;
            // Each address keeps its type and its line array as given; null array entries are
            // skipped as for phones and emails.
            addresses = new ArrayList<>();
            if (addressesInfo != null) {
                for (int i = 0; i < addressesInfo.length; i++) {
                    AddressParcel input = addressesInfo[i];
                    if (input != null) {
                        int type = addressesInfo[i].type;
                        String[] addressLines = addressesInfo[i].addressLines;
                        addresses.add(
                                new AddressValue(type, addressLines)
                        );
                    }
                }
            }

            // Uses the seven-argument form with lists, distinct from the string-based form used
            // for the name and for calendar events.
            return new StructuredRecord(
                    holder,
                    from,
                    to,
                    groups,
                    words,
                    urls,
                    addresses
            );
        }
        return null;
    }

    /**
     * Reaches through the z0_2 held in M to its own M field and completes that TaskSource with a
     * null result.
     */
    public void Q() {
        ((TaskSource) ((z0_2) M).M).complete(null);
    }

    /**
     * Decodes the whole buffer with ImageDecoder, handing this instance to the header listener so
     * header callbacks can reach it. A decode IOException is logged and the method returns null
     * instead of throwing.
     */
    public Bitmap R(ByteBuffer buffer, ImageDescriptor descriptor) {
        ImageDecoder.Source src = ImageDecoder.createSource(buffer);
        try {
            return ImageDecoder.decodeBitmap(
                    src, new HeaderDecodedListener(this));
        } catch (IOException ioException) {
            Log.e("FlutterImageDecoderImplDefault", "Failed to decode image", ioException);
        }
        return null;
    }

    public void S(int viewId) {
        PlatformViewsController2 controller = (PlatformViewsController2) M;
        // The id is removed from X before the lookup in R, so it leaves X even when the view turns
        // out to be unknown.
        controller.X.remove(viewId);

        // An id missing from R is logged and returns early, so onViewDisposed runs only for known
        // views.
        if (controller.R.get(viewId) == null) {
            Log.e("PlatformViewsController2", "Disposing unknown platform view with id: " + viewId);
            return;
        }

        SharedCallbacks.onViewDisposed();
    }

    /**
     * Hands out a copy made under the list's lock, so callers can iterate without seeing later
     * additions or removals.
     */
    public List T() {
        // Optimize empty iteration.
        if (((ArrayList) M).isEmpty()) {
            // An empty list returns the shared immutable empty list, and callers must not try to
            // add to it.
            return Collections.emptyList();
        }
        synchronized (((ArrayList) M)) {
            return new ArrayList((ArrayList) M);
        }
    }

    /**
     * Order matters. notifyViewExited() runs while the old configuration and target are still in
     * place. The old editable is detached with removeEditingStateListener before it is replaced.
     * The new editable is attached with addEditingStateListener only after every field is set.
     */
    public void V(int inputTargetId, InputConfiguration configuration) {
        // M must be a TextInputPlugin here and in W, X and Y; each of these methods reads and
        // writes the plugin's fields directly.
        TextInputPlugin plugin = (TextInputPlugin) M;
        plugin.notifyViewExited();
        plugin.configuration = configuration;
        plugin.inputTarget = new InputTarget(InputTargetType.FRAMEWORK_CLIENT, inputTargetId);
        plugin.editable.removeEditingStateListener(plugin);
        // The autofill block supplies the starting text: its O field is cast to EditingState, and
        // null is passed when autofill is absent.
        e_2 autofill = configuration.autofill;
        plugin.editable = new ListenableEditingState(
                autofill != null ? (EditingState) autofill.O : null, plugin.view);

        plugin.notifyViewEntered(configuration);

        // Setting restartInputPending forces the next call to X to restart input, whatever the
        // composing text.
        plugin.restartInputPending = true;
        if (plugin.inputTarget.type == InputTargetType.VIRTUAL_DISPLAY_PLATFORM_VIEW) {
            plugin.inputConnectionLocked = false;
        }
        // Dropping the old rectangle means W must run again before bounds for the new client are
        // known.
        plugin.lastClientRect = null;
        plugin.editable.addEditingStateListener(plugin);
    }

    /**
     * Computes the on-screen box of a width by height rectangle under a 16-entry transform and
     * stores it, scaled to device pixels, in plugin.lastClientRect.
     */
    public void W(double width, double height, double[] transform) {
        double[] transformOnScreen;
        TextInputPlugin plugin = (TextInputPlugin) M;
        // The four slots are read back as minX, maxX, minY and maxY, matching how the Rect below
        // is built from indexes 0, 2, 1 and 3.
        transformOnScreen = new double[4];

        // Entries 3, 7 and 15 must be 0, 0 and 1 for the transform to count as affine; this flag
        // is passed to the bounds helper with the matrix.
        boolean isAffine = (transform[3] == 0
                && transform[7] == 0
                && transform[15] == 1);

        // Seeds both the min and the max with the transformed origin (0, 0). The remaining three
        // corners go through bounds.include below, so the origin is never passed there. If
        // transform[15] is 0, the divisions give infinity or NaN.
        transformOnScreen[0] = transform[12] / transform[15];
        transformOnScreen[1] = transformOnScreen[0];
        transformOnScreen[2] = transform[13] / transform[15];
        transformOnScreen[3] = transformOnScreen[2];

        TransformedBounds bounds =
                new TransformedBounds(isAffine, transform, transformOnScreen);
        bounds.include(width, 0);
        bounds.include(width, height);
        bounds.include(0, height);

        // Converts logical sizes to physical pixels; for example, a density of 2.0 doubles every
        // coordinate.
        float devicePixelRatio =
                plugin.view.getContext().getResources().getDisplayMetrics().density;

        // Left and top are cast to int, while right and bottom are rounded up with ceil. For
        // example, an x range of 10.4 to 20.2 at density 2 gives left (int)20.8 = 20 and right
        // ceil(40.4) = 41.
        plugin.lastClientRect =
                new Rect(
                        (int) (transformOnScreen[0] * devicePixelRatio),
                        (int) (transformOnScreen[2] * devicePixelRatio),
                        (int) Math.ceil(transformOnScreen[1] * devicePixelRatio),
                        (int) Math.ceil(transformOnScreen[3] * devicePixelRatio));
    }

    public void X(EditingState editingState) {
        TextInputPlugin plugin = (TextInputPlugin) M;
        // The view is read before the comparison so the same view can be passed to restartInput at
        // the end.
        View view = plugin.view;

        // When no restart is pending, input is restarted only if the composing text changed. The
        // old composing region must be non-empty (start >= 0 and end > start). Example: old "ab"
        // at 3..5 and new "ab" at 7..9 count as equal, so there is no restart. New "ac" or a
        // different length sets restartInputPending.
        if (!plugin.restartInputPending) {
            EditingState oldEditState = plugin.lastEditingState;
            if (oldEditState != null && oldEditState.composingStart >= 0
                    && oldEditState.composingEnd > oldEditState.composingStart) {
                // Both lengths come from end minus start. A new state with no composing region
                // gives 0 or less, which differs from the non-empty old length and so forces a
                // restart.
                int oldLength = oldEditState.composingEnd - oldEditState.composingStart;
                int newLength = editingState.composingEnd - editingState.composingStart;
                boolean sameLength = oldLength == newLength;
                if (sameLength) {
                    for (int i = 0; i < oldLength; ++i) {
                        // Characters are compared at offsets relative to each region's own start,
                        // which is why a shifted but identical composing text counts as unchanged.
                        char oc = oldEditState.text.charAt(i + oldEditState.composingStart);
                        char nc = editingState.text.charAt(i + editingState.composingStart);
                        boolean sameChar = oc == nc;
                        if (!sameChar) {
                            sameLength = false;
                            break;
                        }
                    }
                }

                plugin.restartInputPending = !sameLength;
            }
        }

        // lastEditingState is stored before editable.setEditingState so the next call compares
        // against this state. restartInputPending is cleared after restartInput, so one flag causes
        // exactly one restart.
        plugin.lastEditingState = editingState;
        plugin.editable.setEditingState(editingState);
        if (plugin.restartInputPending) {
            plugin.imm.restartInput(view);
            plugin.restartInputPending = false;
        }
    }

    /**
     * In platform-view mode the view takes focus and input restarts at once, clearing any pending
     * restart. Otherwise only the target changes and lastInputConnection is cleared, with no
     * restart.
     */
    public void Y(int inputTargetId, boolean isPlatformViewMode) {
        // Both branches replace inputTarget with a new object, so an earlier target reference held
        // elsewhere is not updated.
        TextInputPlugin plugin = (TextInputPlugin) M;
        if (isPlatformViewMode) {
            View view = plugin.view;
            // Focus is requested before the input method restarts, so the restart is issued with
            // the view focused.
            view.requestFocus();
            plugin.inputTarget =
                    new InputTarget(
                            InputTargetType.VIRTUAL_DISPLAY_PLATFORM_VIEW,
                            inputTargetId
                    );
            plugin.imm.restartInput(view);
            plugin.restartInputPending = false;
            return;
        }
        plugin.inputTarget =
                new InputTarget(
                        InputTargetType.PHYSICAL_DISPLAY_PLATFORM_VIEW,
                        inputTargetId
                );
        // Clearing the stored connection means the plugin's next use must obtain a fresh one.
        plugin.lastInputConnection = null;
    }

    @Override
    public void d(Object result) {
        // Branches on L: type 4 routes a processed image, types 19 and 20 accept the Void result
        // and do nothing, and every other type counts down the latch in M.
        switch (L) {
            case 4:
                ImageOutput outputImageProxy = (ImageOutput) result;
                // A null result fails here with NullPointerException before the released flag is
                // read.
                Objects.requireNonNull(outputImageProxy);

                ProcessorInput input = (ProcessorInput) ((SharedHolder) M).value;

                // Once the input has been released the image is closed at once, so it is not
                // leaked and never reaches submit.
                if (input.released.get()) {
                    outputImageProxy.close();
                } else {
                    // Gives the input two actions, one holding both the input and the image and
                    // one holding only the image, tagged 4 and 5.
                    input.submit(new PairAction(4, input, outputImageProxy),
                            new SingleAction(5, outputImageProxy)
                    );
                }
                break;
            case 19:
                Void unused_onSuccess = (Void) result;
                break;
            case 20:
                Void unused_onSuccess2 = (Void) result;
                break;
            default:
                ((CountDownLatch) M).countDown();
        }
    }

    @Override
    public Object get() {
        // Each call builds a new object; nothing is cached. Type 10 wraps the context with a fresh
        // clock and timer, and other types create a database helper for the context from the
        // provider and a fixed database name.
        switch (L) {
            case 10:
                Context context = (Context) ((ContextProvider) M).M;
                ClockSource clock = new ClockSource();
                TimerSource timer = new TimerSource();
                return new SharedHolder(context, clock, timer, 11);
            default:
                Context m = (Context) ((ValueProvider) M).get();
                return new EventDatabaseHelper(4, m, "com.google.android.datatransport.events");
        }
    }

    @Override
    public LabeledTextValue getUrl() {
        // Title first, then the URL, then false; returns null when the parcel holds no URL.
        UrlParcel urlInfo = ((BarcodeParcel) M).url;
        if (urlInfo != null) {
            return new LabeledTextValue(urlInfo.title, urlInfo.url, false);
        }
        return null;
    }

    @Override
    public int i() {
        // Returns the format integer as stored, with no translation.
        return ((BarcodeParcel) M).format;
    }

    @Override
    public PhoneValue k() {
        // Number and type are copied into a new value; null comes back when no phone is present.
        PhoneParcel headerInfo = ((BarcodeParcel) M).phone;
        if (headerInfo != null) {
            return new PhoneValue(headerInfo.number, headerInfo.type);
        }
        return null;
    }

    @Override
    public Object m(SuspendTransform transform, ResumeHandle continuation) {
        // Wraps the transform with null and 0 before handing it on, so the wrapped store never
        // sees the bare transform.
        return ((StoreAccess) M).m(
                new TransformWrapper(
                        transform,
                        null,
                        0
                ), continuation);
    }

    @Override
    public void n(Call call, CallResult result) {
        // Type 25 handles cursor calls, 26 platform-view calls and 28 text-processing calls, and
        // any other type handles stylus handwriting calls. Each branch first checks that its
        // handler is non-null.
        switch (L) {
            case 25: {
                z0_2 scopes = (z0_2) M;

                if (scopes.M != null) {
                    String method = call.method;
                    try {
                        // The hash comparison is only a quick pre-check; equals decides. A method
                        // name that fails either test reaches no result call.
                        if (method.hashCode() == -1307105544
                                && method.equals("activateSystemCursor")) {
                            String kind = (String) ((HashMap) call.arguments).get("kind");
                            // The inner catch covers only the handler call and returns after
                            // reporting, so success(true) is sent only when the cursor change did
                            // not throw. The outer catch covers argument reading.
                            try {
                                ((CursorHandler) scopes.M).activateSystemCursor(kind);
                            } catch (Exception e) {
                                result.error("error",
                                        "Error when setting cursors: " + e.getMessage(), null);
                                return;
                            }
                            result.success(true);
                        }
                    } catch (Exception e) {
                        result.error("error", "Unhandled error: " + e.getMessage(), null);
                    }
                }
                break;
            }
            case 26: {
                z0_2 objectThis = (z0_2) M;
                PlatformViewsHandler pm = (PlatformViewsHandler) objectThis.M;

                if (pm != null) {
                    String method = call.method;
                    switch (method) {
                        case "create":
                            Map<String, Object> m =
                                    (Map) call.arguments;

                            // A missing hybrid key counts as false, so only an explicit true
                            // selects hybrid creation.
                            boolean hybrid = m.containsKey("hybrid")
                                    && (Boolean) m.get("hybrid");

                            ByteBuffer params = null;

                            // Only IllegalStateException is turned into an error reply; a bad cast
                            // of id, width or another argument escapes this handler.
                            try {
                                if (m.containsKey("params")) {
                                    byte[] bytes = (byte[]) m.get("params");
                                    params = ByteBuffer.wrap(bytes);
                                }
                                // Direct creation ignores every hybrid flag and sends zero
                                // geometry with a null mode. The hybrid path also sends zero
                                // geometry, and the texture path reads geometry from the
                                // arguments.
                                if (!pm.prefersDirectCreation()) {
                                    if (hybrid) {
                                        pm.createHybrid(
                                                new PlatformViewRequest(
                                                        (Integer) m.get("id"),
                                                        (String) m.get("viewType"),
                                                        0.0,
                                                        0.0,
                                                        0.0,
                                                        0.0,
                                                        (Integer) m.get("direction"),
                                                        ViewMode.HYBRID_ONLY,
                                                        params));
                                        result.success(null);
                                    } else {
                                        boolean hybridFallback = m.containsKey("hybridFallback") &&
                                                (Boolean) m.get("hybridFallback");
                                        // For example, arguments with id 3, width 100.0 and height
                                        // 50.0 and no top, left or hybridFallback keys create a
                                        // texture view at top 0.0, left 0.0 in
                                        // TEXTURE_WITH_VIRTUAL_FALLBACK mode.
                                        pm.createWithTexture(
                                                new PlatformViewRequest(
                                                        (Integer) m.get("id"),
                                                        (String) m.get("viewType"),
                                                        m.containsKey("top") ? (Double) m.get("top") : 0.0,
                                                        m.containsKey("left") ? (Double) m.get("left") : 0.0,
                                                        (Double) m.get("width"),
                                                        (Double) m.get("height"),
                                                        (Integer) m.get("direction"),
                                                        hybridFallback ? ViewMode.TEXTURE_WITH_HYBRID_FALLBACK
                                                                : ViewMode.TEXTURE_WITH_VIRTUAL_FALLBACK,
                                                        params));
                                        result.success(null);
                                    }
                                } else {
                                    pm.createDirect(
                                            new PlatformViewRequest(
                                                    (Integer) m.get("id"),
                                                    (String) m.get("viewType"),
                                                    0.0,
                                                    0.0,
                                                    0.0,
                                                    0.0,
                                                    (Integer) m.get("direction"),
                                                    null,
                                                    params));
                                    result.success(null);
                                }
                            } catch (IllegalStateException e) {
                                result.error("error", Log.getStackTraceString(e), null);
                            }
                            break;
                        case "dispose":
                            // Dispose takes the id from a map, unlike clearFocus, which receives a
                            // bare Integer.
                            int viewId = (Integer) ((Map) call.arguments).get("id");
                            try {
                                pm.dispose(viewId);
                                result.success(null);
                            } catch (IllegalStateException e) {
                                result.error("error", Log.getStackTraceString(e), null);
                            }
                            break;
                        case "resize":
                            Map<String, Object> resizeMap =
                                    (Map) call.arguments;
                            ResizeRequest resizeRequest =
                                    new ResizeRequest(
                                            (Integer) resizeMap.get("id"),
                                            (Double) resizeMap.get("width"),
                                            (Double) resizeMap.get("height"));
                            try {
                                // The reply is handed to the handler through SharedCallbacks, so
                                // success is sent from there. Only a synchronous
                                // IllegalStateException is answered here.
                                pm.resize(resizeRequest,
                                        new SharedCallbacks(14, result));
                            } catch (IllegalStateException e) {
                                result.error("error", Log.getStackTraceString(e), null);
                            }
                            break;
                        case "offset":
                            Map<String, Object> offsetMap =
                                    (Map) call.arguments;
                            try {
                                pm.offset(
                                        (Integer) offsetMap.get("id"),
                                        (Double) offsetMap.get("top"),
                                        (Double) offsetMap.get("left"));
                                result.success(null);
                            } catch (IllegalStateException e) {
                                result.error("error", Log.getStackTraceString(e), null);
                            }
                            break;
                        case "touch":
                            List<Object> args =
                                    (List) call.arguments;
                            // Reads a positional list of sixteen entries. Entries 9 and 10 are
                            // doubles narrowed to float, entry 15 is any Number turned into long,
                            // and entries 5 and 6 pass through uncast.
                            TouchEvent touch =
                                    new TouchEvent(
                                            (Integer) args.get(0),
                                            (Number) args.get(1),
                                            (Number) args.get(2),
                                            (Integer) args.get(3),
                                            (Integer) args.get(4),
                                            args.get(5),
                                            args.get(6),
                                            (Integer) args.get(7),
                                            (Integer) args.get(8),
                                            (float) (double) (Double) args.get(9),
                                            (float) (double) (Double) args.get(10),
                                            (Integer) args.get(11),
                                            (Integer) args.get(12),
                                            (Integer) args.get(13),
                                            (Integer) args.get(14),
                                            ((Number) args.get(15)).longValue());

                            try {
                                pm.onTouch(touch);
                                result.success(null);
                            } catch (IllegalStateException e) {
                                result.error("error", Log.getStackTraceString(e), null);
                            }
                            break;
                        case "setDirection":
                            Map<String, Object> setDirectionMap =
                                    (Map) call.arguments;
                            int id = (Integer) setDirectionMap.get("id");
                            int direction = (Integer) setDirectionMap
                                    .get("direction");

                            try {
                                pm.setDirection(id, direction);
                                result.success(null);
                            } catch (IllegalStateException e) {
                                result.error("error", Log.getStackTraceString(e), null);
                            }
                            break;
                        case "clearFocus":
                            // Here the argument itself is the view id, not a map.
                            int clearFocusId = (Integer) call.arguments;
                            try {
                                pm.clearFocus(clearFocusId);
                                result.success(null);
                            } catch (IllegalStateException e) {
                                result.error("error", Log.getStackTraceString(e), null);
                            }
                            break;
                        case "synchronizeToNativeViewHierarchy":
                            // The argument is a bare Boolean; a null value would fail on unboxing
                            // before the try.
                            boolean synchronize = (Boolean) call.arguments;
                            try {
                                pm.synchronizeToNativeViewHierarchy(synchronize);
                                result.success(null);
                            } catch (IllegalStateException e) {
                                result.error("error", Log.getStackTraceString(e), null);
                            }
                            break;
                        default:
                            result.notImplemented();
                            break;
                    }
                }
                break;
            }
            case 28: {
                w_2 handlerThis = (w_2) M;
                // The text processor comes from N of the w_2 in M. Its queryTextActions result is
                // sent directly, while processTextAction receives result and replies on its own.
                TextProcessor processTextPlugin = (TextProcessor) handlerThis.N;
                if (processTextPlugin != null) {
                    String method = call.method;
                    Object args = call.arguments;
                    switch (method) {
                        case "ProcessText.queryTextActions":
                            try {
                                result.success(processTextPlugin.queryTextActions());
                            } catch (IllegalStateException e) {
                                result.error("error", e.getMessage(), null);
                            }
                            break;
                        case "ProcessText.processTextAction":
                            try {
                                ArrayList<Object> argList =
                                        (ArrayList) args;
                                // Expects a list ordered as action, text and read-only flag.
                                String action = (String) argList.get(0);
                                String text = (String) argList.get(1);
                                boolean isReadonly = (Boolean) argList.get(2);
                                processTextPlugin.processTextAction(action, text, isReadonly, result);
                            } catch (IllegalStateException e) {
                                result.error("error", e.getMessage(), null);
                            }
                            break;
                        default:
                            result.notImplemented();
                            break;
                    }
                }
                break;
            }
            default: {
                w_2 handler = (w_2) ((z0_2) M).M;
                if (handler != null) {
                    switch (call.method) {
                        // Below API 34 this reports false rather than an error, unlike
                        // Scribe.isStylusHandwritingAvailable, which replies with an error there.
                        case "Scribe.isFeatureAvailable":
                            try {
                                boolean result2;
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                    InputMethodManager imm =
                                            (InputMethodManager) handler.M;
                                    result2 = imm.isStylusHandwritingAvailable();
                                } else {
                                    result2 = false;
                                }
                                result.success(result2);
                            } catch (IllegalStateException e) {
                                result.error("error", e.getMessage(), null);
                            }
                            break;
                        case "Scribe.isStylusHandwritingAvailable":
                            // API 34 corresponds to UPSIDE_DOWN_CAKE, and the error text states
                            // that requirement.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                try {
                                    InputMethodManager imm =
                                            (InputMethodManager) handler.M;
                                    result.success(imm.isStylusHandwritingAvailable());
                                } catch (IllegalStateException e) {
                                    result.error("error", e.getMessage(), null);
                                }
                            } else {
                                result.error(
                                        "error",
                                        "Requires API level 34 or higher.",
                                        null);
                            }
                            break;
                        case "Scribe.startStylusHandwriting":
                            // Starting handwriting needs API 33, TIRAMISU, one level lower than
                            // the availability query; handler.N supplies the view that receives
                            // handwriting.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                try {
                                    InputMethodManager imm =
                                            (InputMethodManager) handler.M;
                                    imm.startStylusHandwriting((View) handler.N);
                                    result.success(null);
                                } catch (IllegalStateException e) {
                                    result.error("error", e.getMessage(), null);
                                }
                            } else {
                                result.error(
                                        "error",
                                        "Requires API level 33 or higher.",
                                        null);
                            }
                            break;
                        default:
                            result.notImplemented();
                            break;
                    }
                }
            }
        }
    }

    @Override
    public DriverLicenseValue p() {
        // Copies all fourteen licence fields in order; returns null when the parcel has no licence
        // data.
        DriverLicenseParcel detailedInfo = ((BarcodeParcel) this.M).driverLicense;
        if (detailedInfo != null) {
            return new DriverLicenseValue(detailedInfo.documentType,
                    detailedInfo.firstName,
                    detailedInfo.middleName,
                    detailedInfo.lastName,
                    detailedInfo.gender,
                    detailedInfo.addressStreet,
                    detailedInfo.addressCity,
                    detailedInfo.addressState,
                    detailedInfo.addressZip,
                    detailedInfo.licenseNumber,
                    detailedInfo.issueDate,
                    detailedInfo.expiryDate,
                    detailedInfo.birthDate,
                    detailedInfo.issuingCountry
            );
        }
        return null;
    }

    @Override
    public String q() {
        // Raw text straight from the parcel, with no trimming or decoding.
        return ((BarcodeParcel) M).rawValue;
    }

    @Override
    public void r() {
        ((RendererHolder) M).renderer = null;
    }

    @Override
    public d0_2 s() {
        return w0_2.N;
    }

    @Override
    public Object t() {
        // Reads, inside a transaction, every distinct transport context that has at least one row
        // in events. Then it schedules each context with 1 and false, after the transaction has
        // ended.
        e_2 eventStoreThis = (e_2) M;

        SQLiteDatabase db = ((EventStore) eventStoreThis.N).getDatabase();
        db.beginTransaction();
        List<BackendContext> backendNamesPriority;
        try {
            // The join on e.context_id = t._id drops contexts with no events; for example, five
            // events spread over two contexts give two rows.
            backendNamesPriority =
                    (List<BackendContext>) EventStore.readCursor(
                            db.rawQuery(
                                    "SELECT distinct t"
                                            + "._id, t.backend_name,"
                                            + " t.priority,"
                                            + " t.extras "
                                            + "FROM transport_contexts AS t, "
                                            + "events AS e "
                                            + "WHERE e.context_id = t._id",
                                    new String[0]
                            ),
                            CursorReaders.BACKEND_CONTEXTS
                    );

            db.setTransactionSuccessful();
        } finally {
            // endTransaction runs in finally, so the transaction ends even if the query or cursor
            // reading throws. In that case nothing is scheduled.
            db.endTransaction();
        }

        // Scheduling happens outside the transaction, so a failure here does not undo the
        // completed read.
        for (BackendContext backendPriority : backendNamesPriority) {
            ((SharedHolder) eventStoreThis.O).schedule(backendPriority, 1, false);
        }

        return null;
    }

    @Override
    public void v() {
        ((CountDownLatch) M).countDown();
    }

    @Override
    public void w(Throwable t) {
        // Type 4 only logs that the downstream surface failed, and type 19 handles a failed
        // session open. Every other type closes a session along with the sessions registered
        // before it.
        switch (this.L) {
            case 4:
                LogUtil.log(
                        "SurfaceProcessorNode",
                        "Downstream node failed to provide Surface.",
                        t
                );
                break;
            case 19:
                // All session state is read and changed under the core's lock, so the state check
                // and the release cannot interleave with other locked work.
                synchronized (((CaptureSessionCore) M).lock) {
                    ((SessionController) ((CaptureSessionCore) M).sessionHolder.M).onSessionFinished();

                    switch (((CaptureSessionCore) M).state) {
                        case OPENING:
                        case CLOSED:
                        case RELEASING:
                            // A cancellation in OPENING, CLOSED or RELEASING is not logged and
                            // does not release resources; other failures in those states do both.
                            if (!(t instanceof CancellationException)) {
                                LogUtil.log(
                                        "CaptureSession",
                                        "Opening session with fail "
                                                + ((CaptureSessionCore) M).state,
                                        t
                                );

                                ((CaptureSessionCore) M).releaseResources();
                            }
                            break;
                        default:
                            break;
                    }
                }
                break;
            default:
                SessionController session = (SessionController) M;
                session.finishClose();

                SessionRegistry registry = session.registry;

                ArrayList sessions = registry.getSessions();
                int size = sessions.size();
                int i = 0;
                // Closes earlier sessions in registry order and stops on reaching this one. For
                // example, with [a, b, c] and session b, it closes a and leaves c open; if the
                // session is not listed, every registered session is closed.
                while (i < size) {
                    Object obj = sessions.get(i);
                    i++;
                    SessionController other = (SessionController) obj;

                    if (other == session) {
                        break;
                    }
                    other.finishClose();
                }

                // Removal from closingSessions takes the registry lock, separate from the unlocked
                // walk over the session list above it.
                synchronized (registry.lock) {
                    registry.closingSessions.remove(session);
                }
        }
    }

    @Override
    public Rect x() {
        // Builds the axis-aligned box around all corner points, or returns null when there are
        // none; for example, (1, 5) and (4, 2) give Rect(1, 2, 4, 5).
        Point[] points = ((BarcodeParcel) this.M).cornerPoints;
        if (points != null) {
            // Starting from the extreme integers means an empty array yields Rect(MAX_VALUE,
            // MAX_VALUE, MIN_VALUE, MIN_VALUE).
            int left = Integer.MAX_VALUE;
            int top = Integer.MAX_VALUE;
            int right = Integer.MIN_VALUE;
            int bottom = Integer.MIN_VALUE;

            for (int j = 0; j < points.length; ++j) {
                Point point = points[j];
                left = Math.min(left, point.x);
                right = Math.max(right, point.x);
                top = Math.min(top, point.y);
                bottom = Math.max(bottom, point.y);
            }

            return new Rect(left, top, right, bottom);
        }
        return null;
    }

    @Override
    public byte[] y() {
        // Returns the parcel's byte array itself, so changes made by callers are visible in the
        // parcel.
        return ((BarcodeParcel) M).rawBytes;
    }

    @Override
    public String z() {
        // The display form of the value, returned as stored in the parcel.
        return ((BarcodeParcel) M).displayValue;
    }

    /**
     * Uses the given target as M without creating any default, so the caller must pass an object
     * of the type that L's methods cast to.
     */
    public q_2(int type, Object target) {
        this.L = type;
        this.M = target;
    }

    public q_2(MessageEndpoint binaryMessenger) {
        this.L = 27;

        // M stays null for this instance; the z0_2 built with 25 and this instance is registered
        // as the channel handler.
        z0_2 controller = new z0_2(25, this);

        Channel channel =
                new Channel(
                        binaryMessenger,
                        "flutter/platform_views_2",
                        Codecs.DEFAULT
                );
        // The channel is only a local variable, so the handler registration is the only thing this
        // constructor leaves behind.
        channel.setHandler(controller);
    }

    public q_2(Messenger messenger) {
        this.L = 24;

        // Builds the keyboard handler around this instance and registers it on the keyboard
        // channel; M is never set here.
        final w_2 keyboardHandler = new w_2(this);

        final Channel flutterChannel =
                new Channel(
                        messenger,
                        "flutter/keyboard",
                        Codecs.DEFAULT
                );
        flutterChannel.setHandler(keyboardHandler);
    }
}
