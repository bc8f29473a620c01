/*
 * Static helpers that build message strings, run Kotlin Intrinsics null checks, create intents,
 * configure RecyclerViews and ViewPagers, resolve objects from Koin scopes and write to Realm
 * native lists. The class has no fields, so no state is shared and each method works only on its
 * arguments and the library objects it calls. Helpers that take a StringBuilder append to it and
 * usually return its whole text, so the caller's builder keeps what was appended. Several methods
 * take a String that serves only as the name reported by an Intrinsics null check, which throws
 * when the checked value is null.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.photoselect.SelectedPhotoItem;
import app.ui.util.OneShotLayoutListener;
import app.ui.widget.decoration.RectPaddingItemDecoration;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.amazonaws.logging.Log;

import io.realm.RealmList;
import io.realm.internal.Row;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.objectstore.OsObjectBuilder;

import okhttp3.MediaType;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import jp.co.pridavia.okuru.data.media.PhotoItem;
import android.app.Activity;

import org.threeten.bp.temporal.TemporalField;

import org.xmlpull.v1.XmlPullParser;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.PagerAdapter;
import kotlin.jvm.functions.Function0;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import org.threeten.bp.temporal.TemporalUnit;

public class AppUtils {

    /**
     * Kotlin's isBlank is true for empty text and for text made only of whitespace, such as "
     * \t".
     */
    public static boolean isBlankText(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /**
     * Returns the builder's whole text, including anything already in it: a builder holding "a",
     * with false and "!", gives "afalse!".
     */
    public static String appendBoolAndText(StringBuilder stringBuilder, boolean z, String str2) {
        stringBuilder.append(z);
        stringBuilder.append(str2);
        return stringBuilder.toString();
    }

    /**
     * Appends the Kotlin class of the marker's runtime class, not the marker itself;
     * newBuilderWithItem is the variant that appends the marker's own text.
     */
    public static String appendItemClassName(KotlinTypeMarker type, StringBuilder stringBuilder) {
        stringBuilder.append(Reflection.getOrCreateKotlinClass(type.getClass()));
        return stringBuilder.toString();
    }

    public static String appendModelClassName(TypeArgumentListMarker type, StringBuilder stringBuilder) {
        stringBuilder.append(Reflection.getOrCreateKotlinClass(type.getClass()));
        return stringBuilder.toString();
    }

    /**
     * Appends the Java class name of the field's runtime class rather than the field's own text.
     */
    public static String appendEntityClassName(TemporalField type, StringBuilder stringBuilder) {
        stringBuilder.append(type.getClass().getName());
        return stringBuilder.toString();
    }

    public static String appendParserPosition(XmlPullParser xmlPullParser, StringBuilder stringBuilder, String str) {
        stringBuilder.append(xmlPullParser.getPositionDescription());
        stringBuilder.append(str);
        return stringBuilder.toString();
    }

    /**
     * Formats str with the first len elements of objArr. Arrays.copyOf pads with nulls when len
     * exceeds the array length, and String.format prints those as "null". A negative len throws
     * NegativeArraySizeException.
     */
    public static String formatArgs(Object[] objArr, int len, String str, String str7) {
        String format = String.format(str, Arrays.copyOf(objArr, len));
        Intrinsics.checkNotNullExpressionValue(format, str7);
        return format;
    }

    public static StringBuilder newBuilderFromChar(char c) {
        return new StringBuilder().append(c);
    }

    public static StringBuilder newBuilderFromString(String string) {
        return new StringBuilder().append(string);
    }

    /**
     * context is only null-checked under the name str; the intent is built from context2. A boxed
     * Boolean binds to the Serializable overload of putExtra, so a null bool is stored as an extra
     * rather than unboxed.
     */
    public static Intent createIntentWithFlag(Context context, String str, Context context2, Class clazz, String str2, Boolean bool) {
        Intrinsics.checkNotNullParameter(context, str);
        Intent intent = new Intent(context2, clazz);
        intent.putExtra(str2, bool);
        return intent;
    }

    public static StringBuilder newBuilderFromStringIntString(String str, int i, String str2) {
        return new StringBuilder().append(str).append(i).append(str2);
    }

    /**
     * The StringBuilder(String) constructor throws NullPointerException on a null string, whereas
     * newBuilderFromPair appends "null" instead.
     */
    public static StringBuilder newBuilderFromCopy(String string, String c) {
        return new StringBuilder(string).append(c);
    }

    public static StringBuilder newBuilderFromPair(String string, String c) {
        return new StringBuilder().append(string).append(c);
    }

    public static StringBuilder newBuilderFromTriple(String string, String c, String str3) {
        return new StringBuilder().append(string).append(c).append(str3);
    }

    public static StringBuilder newBuilderWithItem(String str, KotlinTypeMarker type, String str3) {
        return new StringBuilder().append(str).append(type).append(str3);
    }

    public static StringBuilder newBuilderWithModel(String str, TypeArgumentListMarker type, String str3) {
        return new StringBuilder().append(str).append(type).append(str3);
    }

    public static StringBuilder newBuilderWithEntity(String str, TemporalField type, String str3) {
        return new StringBuilder().append(str).append(type).append(str3);
    }

    /**
     * The builder starts as a copy of q2. mergeFrom lets fields set in other overwrite single
     * fields and append to repeated ones. buildPartial skips the required-field check that build
     * would do.
     */
    public static ProtoBuf.Type mergeWithBuilder(ProtoBuf.Type q2, ProtoBuf.Type other) {
        ProtoBuf.Type.Builder builder = ProtoBuf.Type.newBuilder(q2);
        builder.mergeFrom(other);
        return builder.buildPartial();
    }

    /**
     * The media type's text and str are joined and parsed again, for example "text/plain" plus ";
     * charset=utf-8". MediaType.get throws IllegalArgumentException when the joined text is not a
     * valid media type.
     */
    public static MediaType createMediaType(MediaType MediaTypeX, String str) {
        return MediaType.get(MediaTypeX + str);
    }

    /**
     * Each call adds one more decoration and keeps those already added, so repeated calls stack
     * decorations.
     */
    public static void addGridSpacingDecoration(int i, int i2, int i3, int i4, RecyclerView androidxRecyclerViewRecyclerView) {
        androidxRecyclerViewRecyclerView.addItemDecoration(new RectPaddingItemDecoration(i, i2, i3, i4));
    }

    /**
     * Objects.requireNonNull throws NullPointerException with message str3 when the pager has no
     * adapter set.
     */
    public static PagerAdapter requireAdapter(ViewPager vpViews, String str2, String str3) {
        Intrinsics.checkNotNullExpressionValue(vpViews, str2);
        PagerAdapter adapter = vpViews.getAdapter();
        Objects.requireNonNull(adapter, str3);
        return adapter;
    }

    /**
     * Keys and values pair up out of argument order: str gets i, str2 gets i4, str5 gets i2 and
     * str6 gets i3. A repeated key keeps the value that was put last.
     */
    public static void putFourIntsInMap(int i, HashMap hashMap, String str, int i4, String str2, int i2, String str5, int i3, String str6) {
        hashMap.put(str, Integer.valueOf(i));
        hashMap.put(str2, Integer.valueOf(i4));
        hashMap.put(str5, Integer.valueOf(i2));
        hashMap.put(str6, Integer.valueOf(i3));
    }

    /**
     * i is the LinearLayoutManager orientation and z its reverseLayout flag. The new manager
     * replaces any manager already set.
     */
    public static void setLinearLayout(RecyclerView recyclerView2, String str, int i, boolean z) {
        Intrinsics.checkNotNullExpressionValue(recyclerView2, str);
        recyclerView2.setLayoutManager(new LinearLayoutManager(recyclerView2.getContext(), i, z));
    }

    /**
     * j is the column key; the list written there is empty.
     */
    public static void addNewObjectField(OsObjectBuilder osObjectBuilderVar, long j) {
        osObjectBuilderVar.addObjectList(j, new RealmList<>());
    }

    /**
     * str is the Adjust event token.
     */
    public static void trackAdjustEvent(String str) {
        Adjust.trackEvent(new AdjustEvent(str));
    }

    public static void logBuilderWithInt(StringBuilder stringBuilder, int i, String str, Log logVar) {
        stringBuilder.append(i);
        stringBuilder.append(str);
        logVar.a(stringBuilder.toString());
    }

    public static void appendFourStrings(StringBuilder stringBuilder, String str, String str2, String str3, String str4) {
        stringBuilder.append(str);
        stringBuilder.append(str2);
        stringBuilder.append(str3);
        stringBuilder.append(str4);
    }

    /**
     * With f = to, f2 = from, f3 = fraction and f4 = from this is linear interpolation. For
     * example, from 2, to 10 and fraction 0.25 give (10 - 2) * 0.25 + 2 = 4.
     */
    public static float scaleAndOffset(float f, float f2, float f3, float f4) {
        return ((f - f2) * f3) + f4;
    }

    /**
     * builder receives the whole text of stringBuilder, including anything it held before the
     * call, not only str and str2.
     */
    public static void appendAndCopy(StringBuilder stringBuilder, String str, String str2, StringBuilder builder) {
        stringBuilder.append(str);
        stringBuilder.append(str2);
        builder.append(stringBuilder.toString());
    }

    /**
     * i is a TypedValue unit, so the result is in dp only when the unit is dp. It uses the system
     * display metrics, not an app Context. At density 2.0, 8 dp gives 16 pixels.
     */
    public static float dimensionFromDp(String str, int i, float f) {
        Resources system = Resources.getSystem();
        Intrinsics.checkNotNullExpressionValue(system, str);
        return TypedValue.applyDimension(i, f, system.getDisplayMetrics());
    }

    public static void addPhotoItemWrapper(PhotoItem photoItem, ArrayList arrayList) {
        arrayList.add(new SelectedPhotoItem(photoItem));
    }

    /**
     * koinScope is only null-checked; the value comes from the parameters at index i, typed by
     * clazz.
     */
    public static Object resolveFromRegistry(Scope koinScope, String str2, DefinitionParameters registry, String str3, Class clazz, int i) {
        Intrinsics.checkNotNullParameter(koinScope, str2);
        Intrinsics.checkNotNullParameter(registry, str3);
        return registry.elementAt(i, Reflection.getOrCreateKotlinClass(clazz));
    }

    /**
     * setFlags replaces any flags on the intent. finish runs after startActivity, so the current
     * activity closes once the next one has been requested.
     */
    public static void restartActivityWithExtra(Activity albumSelectActivity, String str, Activity albumSelectActivity2, Class clazz, String str2, int i, int i2) {
        Intrinsics.checkNotNullParameter(albumSelectActivity, str);
        Intent intent = new Intent(albumSelectActivity2, clazz);
        intent.putExtra(str2, i);
        intent.setFlags(i2);
        albumSelectActivity.startActivity(intent);
        albumSelectActivity.finish();
    }

    public static String buildIntString(int i, String str2, int i3) {
        return new StringBuilder(i).append(str2).append(i3).toString();
    }

    /**
     * flag.get decodes that flag's bit from the int i.
     */
    public static boolean getNonNullBoolean(Flags.BooleanFlagField flag, int i, String str) {
        Boolean bool = flag.get(i);
        Intrinsics.checkNotNullExpressionValue(bool, str);
        return bool.booleanValue();
    }

    public static String buildStringFromFour(int i, String str, String str2, String str3) {
        return new StringBuilder(i).append(str).append(str2).append(str3).toString();
    }

    public static RealmException newRealmException(io.realm.BaseRealm roomBase, String str) {
        // roomBase.checkIfValid() is called before the exception is created; the exception is returned, not
        // thrown.
        roomBase.checkIfValid();
        return new RealmException(str);
    }

    /**
     * The appended text is a space followed by the view, its adapter, its layout manager and its
     * context, each labelled.
     */
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder stringBuilder) {
        stringBuilder.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return stringBuilder.toString();
    }

    /**
     * context2 is only null-checked. The qualifier and the parameters function are passed to
     * Koin's get together with clazz as a Kotlin class.
     */
    public static Object resolveInstance(Context context2, String str2, Class clazz, Scope koinScopeVar, Qualifier scopeRegistry, Function0 clickHandler) {
        Intrinsics.checkNotNullExpressionValue(context2, str2);
        return koinScopeVar.get(Reflection.getOrCreateKotlinClass(clazz), scopeRegistry, clickHandler);
    }

    /**
     * The simple name is written twice. For example, class Foo with "-" and "." gives "Foo-Foo.".
     */
    public static String appendSimpleNames(Class clazz, StringBuilder stringBuilder, String str2, String str3) {
        stringBuilder.append(clazz.getSimpleName());
        stringBuilder.append(str2);
        stringBuilder.append(clazz.getSimpleName());
        stringBuilder.append(str3);
        return stringBuilder.toString();
    }

    /**
     * checkNotNull throws when the LiveData holds no value, so the second check can no longer
     * fail.
     */
    public static Object getNonNullLiveValue(MutableLiveData mutableLiveDataVar, String str) {
        Object e = mutableLiveDataVar.getValue();
        Intrinsics.checkNotNull(e);
        Intrinsics.checkNotNullExpressionValue(e, str);
        return e;
    }

    /**
     * The text is a random version 4 UUID of 36 characters, hyphens included.
     */
    public static String randomUuidString(String str) {
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, str);
        return uuid;
    }

    /**
     * String concatenation writes a null argument as "null"; the same applies to every concat
     * helper below.
     */
    public static String concatChar(String str, char c) {
        return str + c;
    }

    public static String concatInt(String str, int i) {
        return str + i;
    }

    public static String concatIntAndString(String str, int i, String str3) {
        return str + i + str3;
    }

    public static String concatIntStringInt(String str, int i, String str3, int i5) {
        return str + i + str3 + i5;
    }

    public static String concatLong(String str, long j) {
        return str + j;
    }

    public static String concatUri(String str, Uri uri) {
        return str + uri;
    }

    public static String concatFragment(String str, Fragment fragmentBase, String str3) {
        return str + fragmentBase + str3;
    }

    public static String concatObject(String str, Object obj) {
        return str + obj;
    }

    public static String concatStrings(String str, String str3) {
        return str + str3;
    }

    public static String concatThreeStrings(String str, String str3, String str4) {
        return str + str3 + str4;
    }

    public static String concatType(String str, Type type) {
        return str + type;
    }

    public static String concatValue(String str, TemporalUnit value) {
        return str + value;
    }

    public static String appendIntAndString(StringBuilder stringBuilder, int i, String str2) {
        stringBuilder.append(i);
        stringBuilder.append(str2);
        return stringBuilder.toString();
    }

    public static String appendTwoStrings(StringBuilder stringBuilder, String str2, String str3) {
        stringBuilder.append(str2);
        stringBuilder.append(str3);
        return stringBuilder.toString();
    }

    /**
     * String.valueOf turns a null str into "null", so null gives 4 + i.
     */
    public static int lengthPlus(String str, int i) {
        return String.valueOf(str).length() + i;
    }

    public static String appendThrowable(StringBuilder stringBuilder, Throwable th, String str2) {
        stringBuilder.append(th);
        stringBuilder.append(str2);
        return stringBuilder.toString();
    }

    public static String appendListAndString(StringBuilder stringBuilder, List list, String str2) {
        stringBuilder.append(list);
        stringBuilder.append(str2);
        return stringBuilder.toString();
    }

    public static int setNativeRow(Row RealmRowVar, OsList osListVar, long j, int i, int i2) {
        // The value of RealmRowVar.getObjectKey() is written at index j of the list; the returned i + i2 does
        // not depend on the list or the row.
        long rowIndex = RealmRowVar.getObjectKey();
        OsList.nativeSetRow(osListVar.getNativePtr(), j, rowIndex);
        return i + i2;
    }

    /**
     * The Koin scope of the payloads of this mode, created on first use (see PayloadScopes.kt).
     */
    public static Scope getPayloadScope(android.content.ComponentCallbacks component, app.order.payload.PayloadMode mode) {
        return PayloadScopesKt.payloadScope(component, mode);
    }

    /** Runs the action once, at the view's next layout pass. */
    public static void doOnGlobalLayout(View view, kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new OneShotLayoutListener(view, action));
    }

    /** The Koin scope of the payload mode when it is open, else null. */
    public static org.koin.core.scope.Scope findScope(android.content.ComponentCallbacks component, app.order.payload.PayloadMode mode) {
        return app.data.repository.OkuruApi.BindingAdapters.koinScopeFor(component, mode);
    }

    /** The transition after a screen was launched from this one. */
    public static void applyOpenTransition(Activity activity) {
        app.data.repository.OkuruApi.BindingAdapters.applyLaunchTransition(activity);
    }

    /** Loads the image file at the path into the view. */
    public static void bindImage(android.widget.ImageView view, String path) {
        app.data.repository.OkuruApi.BindingAdapters.loadImage(view, path);
    }

    /** Hides the soft keyboard of the activity's focused view (of its window when none has focus). */
    public static void hideKeyboard(Activity activity) {
        app.data.repository.OkuruApi.BindingAdapters.hideKeyboard(activity);
    }

    /** Runs the action once the view has its size: at once when it is laid out, else after its next layout. */
    public static void runAfterLayout(View view, Function0<kotlin.Unit> action) {
        app.main.core.base.util.view.ext.ViewLayoutExtKt.afterLayout(view, action);
    }
}
