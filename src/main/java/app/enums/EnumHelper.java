/*
 * Maps small integer codes, starting at 1, to strings, sizes and flags, and maps some names back
 * to codes, so plain ints can stand in for enum constants. The lists of valid codes come from
 * indexValues; synchronized getters build each list once in a static field, and the clone methods
 * hand out copies. Most lookups reject an unknown code with a NullPointerException from "throw
 * null", while the name parsers throw IllegalArgumentException. Topic subscription builds its
 * topic name from getCalendarName plus "_Android". getSize and the feature lookups go through
 * ordinalOf, so code 0 fails there first.
 */
package app.enums;

import android.util.Size;

import com.google.firebase.messaging.FirebaseMessaging;

import app.util.AppUtils;

import f3.j.b.g.e.s.i.b;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

public class EnumHelper {
    /**
     * Lazily filled by the synchronized getters below; null until the first call, after which the
     * same array is kept.
     */
    public static int[] boundsCache;
    public static int[] fitCache;
    public static int[] regionCache;
    public static int[] ixriTraEditCache;
    public static int[] ixriTraPageCache;

    /**
     * FirebaseMessaging.getInstance() is called before the name is built, so an invalid topic code
     * fails only after the instance is fetched, and no topic is subscribed.
     */
    public static final void subscribeTopic(int topic) {
        FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
        String topicName = getCalendarName(topic) + "_Android";
        firebaseMessaging.subscribeToTopic(topicName);
    }

    /**
     * Builds the same topic name as subscribeTopic, so a code subscribed there can be unsubscribed
     * here; codes outside 1..4 make getCalendarName throw.
     */
    public static final void unsubscribeTopic(int topic) {
        FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
        String topicName = getCalendarName(topic) + "_Android";
        firebaseMessaging.unsubscribeFromTopic(topicName);
    }

    /* Aspect ratio in the "H,width:height" form. */
    public static final String describeSize(int size) {
        // Example: size 1 has ordinal 0, which is 375x250, giving "H,375:250".
        return AppUtils.newBuilderFromString("H,").append(getSize(size).getWidth()).append(':').append(getSize(size).getHeight()).toString();
    }

    public static final Size getSize(int size) {
        Size result;
        // Codes 1..7 map to ordinals 0..6; code 0 throws inside ordinalOf, and any other
        // out-of-range code reaches the NoWhenBranchMatchedException.
        int i = ordinalOf(size);
        if (i == 0) {
            result = new Size(375, 250);
        } else if (i == 1) {
            result = new Size(375, 36);
        } else if (i == 2) {
            result = new Size(375, 70);
        } else if (i == 3) {
            result = new Size(375, 348);
        } else if (i == 4) {
            result = new Size(375, 175);
        } else if (i == 5) {
            // Same dimensions as ordinal 2, so codes 3 and 6 give equal sizes.
            result = new Size(375, 70);
        } else if (i == 6) {
            result = new Size(375, 456);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return result;
    }

    public static int[] cloneBoundsValues() {
        // Returns a copy, so a caller that writes into the result leaves the cached array
        // unchanged.
        return (int[]) boundsValues().clone();
    }

    public static int[] cloneFitValues() {
        return (int[]) fitValues().clone();
    }

    public static int[] cloneRegionValues() {
        return (int[]) regionValues().clone();
    }

    public static int actionTypeValueOf(String name) {
        return parseActionType(name);
    }

    public static int mappingMethodValueOf(String methodName) {
        return parseMappingMethod(methodName);
    }

    public static int regionFromName(String name) {
        // Cloned on each call; the loop bound of 18 matches the length regionValues builds.
        int[] regions = cloneRegionValues();
        for (int i = 0; i < 18; i++) {
            int region = regions[i];
            // Linear search, case-sensitive: for example, "us-east-2" matches at code 3. A null
            // name throws NullPointerException here.
            if (name.equals(getRegionName(region))) {
                return region;
            }
        }
        // Reached when no region name matches, including an empty string.
        throw new IllegalArgumentException(AppUtils.concatThreeStrings("Cannot create enum from ", name, " value!"));
    }

    /**
     * Code 1 gives "http" and code 2 gives "https"; any other code throws NullPointerException.
     */
    public static String getProtocol(int protocol) {
        if (protocol == 1) {
            return "http";
        }
        if (protocol != 2) {
            throw null;
        }
        return "https";
    }

    /**
     * Returns codes 1..4 unchanged and throws NullPointerException for anything else, so it works
     * as a range check.
     */
    public static int toTypeCode(int code) {
        if (code == 1) return 1;
        if (code == 2) return 2;
        if (code == 3) return 3;
        if (code != 4) throw null;
        return 4;
    }

    /**
     * True only for codes 2 and 4; codes outside 1..4 throw.
     */
    public static boolean isEvenType(int type) {
        if (type == 1) return false;
        if (type == 2) return true;
        if (type == 3) return false;
        if (type != 4) throw null;
        return true;
    }

    /**
     * True only for codes 3 and 4, so codes 1..2 count as earlier and 3..4 as later.
     */
    public static boolean isLaterType(int type) {
        if (type == 1) {
            return false;
        }
        else if (type == 2) {
            return false;
        }
        else if (type == 3) {
            return true;
        }
        else if (type == 4) {
            return true;
        }
        throw null;
    }

    /**
     * Any non-null string, including an empty one, gives 4; null gives 1.
     */
    public static int valueOfSize(String value) { return value != null ? 4 : 1; }

    /* Values 1..n of an enum kept as plain ints. */
    public static int[] indexValues(int n) {
        // Example: n = 5 gives {1, 2, 3, 4, 5}; n = 0 gives an empty array.
        int[] res = new int[n];
        for(int i=0;i<n;i++){
            res[i]=i+1;
        }
        return res;
    }

    public static boolean matchesType(int type, int other) {
        // Code 0 marks an absent value and is rejected before the comparison.
        if (type == 0) throw null;
        return type == other;
    }

    public static int ordinalOf(int type) {
        if(type == 0)throw null;
        // Only 0 is rejected, so a negative code yields a negative ordinal that callers must
        // handle.
        return type - 1;
    }

    /**
     * Synchronized on the class so that concurrent first calls build and store a single array;
     * boundsValues and fitValues both hold 1..5.
     */
    public static synchronized int[] boundsValues() {
        if (boundsCache == null) {
            boundsCache = indexValues(5);
        }
        return boundsCache;
    }

    public static synchronized int[] fitValues() {
        if (fitCache == null) {
            fitCache = indexValues(5);
        }
        return fitCache;
    }

    /**
     * Eighteen codes, one for each name in getRegionName.
     */
    public static synchronized int[] regionValues(){
        if(regionCache==null){
            regionCache = indexValues(18);
        }
        return regionCache;
    }

    public static synchronized int[] ixriTraEditValues(){
        if(ixriTraEditCache==null){
            ixriTraEditCache = indexValues(5);
        }
        return ixriTraEditCache;
    }

    public static synchronized int[] ixriTraPageValues(){
        if(ixriTraPageCache==null){
            ixriTraPageCache = indexValues(6);
        }
        return ixriTraPageCache;
    }

    public static int[] cloneIxriTraEditValues() {
        return (int[]) ixriTraEditValues().clone();
    }

    public static int[] cloneIxriTraPageValues() {
        return (int[]) ixriTraPageValues().clone();
    }

    public static String getEnabledFeature(int featureCode) {
        String featureName;

        // Codes 1 and 2 are named; any other nonzero code falls to "Unknown" instead of throwing.
        int ordinal = ordinalOf(featureCode);
        if (ordinal == 0) {
            featureName = "integrity_detect";
        } else if (ordinal == 1) {
            featureName = "app_event_pred";
        } else {
            featureName = "Unknown";
        }

        return featureName;
    }

    public static String getFeatureName(int featureCode) {
        String featureName;

        int ordinal = ordinalOf(featureCode);
        if (ordinal == 0) {
            featureName = "MTML_INTEGRITY_DETECT";
        } else if (ordinal == 1) {
            featureName = "MTML_APP_EVENT_PRED";
        } else {
            // Unlike getEnabledFeature, unknown nonzero codes yield null here, so callers must
            // check the result.
            featureName = null;
        }

        return featureName;
    }

    /* 1 unless the first mode is 2; then 3 if the second mode is 2 too, else 2. */
    public static int analyzeRunningMode(b modeSpec) {
        // Reads g and h from the argument; traced: g=2 and h=2 gives 3, g=2 and h=1 gives 2, and
        // g=1 gives 1 whatever h holds.
        int i = modeSpec.g;
        int i2 = 0;
        int i3 = i == 2 ? 1 : 0;
        int i4 = modeSpec.h;
        if (i4 == 2) {
            i2 = 1;
        }
        int result;
        if (i3 != 0) {
            result = i2 != 0 ? 3 : 2;
        } else {
            result = 1;
        }
        return result;
    }

    public static String getCalendarName(int type) {
        switch (type) {
            case 1:  return "OrderedCalendar";
            case 2:  return "NotOrderedCalendar";
            case 3:  return "OrderedZozoOmake";
            case 4:  return "NotOrderedZozoOmake";
            // The four names are joined with "_Android" by subscribeTopic and unsubscribeTopic.
            default: throw null;
        }
    }

    /**
     * Codes 1..26 map to two-letter codes; code 12 uses the older "iw" form, and anything else
     * throws.
     */
    public static String getLanguageCode(int code) {
        switch (code) {
            case 1: return "el";
            case 2: return "ar";
            case 3: return "da";
            case 4: return "de";
            case 5: return "es";
            case 6: return "et";
            case 7: return "eu";
            case 8: return "fr";
            case 9: return "hu";
            case 10: return "hy";
            case 11: return "it";
            case 12: return "iw";
            case 13: return "ja";
            case 14: return "ko";
            case 15: return "lt";
            case 16: return "lv";
            case 17: return "ms";
            case 18: return "nl";
            case 19: return "pl";
            case 20: return "pt";
            case 21: return "ru";
            case 22: return "sl";
            case 23: return "sv";
            case 24: return "th";
            case 25: return "tr";
            case 26: return "zh";
            default: throw null;
        }
    }

    public static byte toByteValue(int type) {
        switch (type) {
            // Each code maps to the code minus one, so 1..6 become bytes 0..5.
            case 1: return 0;
            case 2: return 1;
            case 3: return 2;
            case 4: return 3;
            case 5: return 4;
            case 6: return 5;
            default: throw null;
        }
    }

    public static int toFlagValue(int code) {
        switch (code) {
            case 1: return 0;
            case 2: return 1;
            // Code 3 maps to 7, not 2, so this is not a plain offset like toByteValue.
            case 3: return 7;
            default: throw null;
        }
    }

    /**
     * Codes follow regionValues order, and regionFromName reverses this mapping by searching these
     * names.
     */
    public static String getRegionName(int code) {
        switch (code) {
            case 1: return "us-gov-west-1";
            case 2: return "us-east-1";
            case 3: return "us-east-2";
            case 4: return "us-west-1";
            case 5: return "us-west-2";
            case 6: return "eu-west-1";
            case 7: return "eu-west-2";
            case 8: return "eu-west-3";
            case 9: return "eu-central-1";
            case 10: return "ap-south-1";
            case 11: return "ap-southeast-1";
            case 12: return "ap-southeast-2";
            case 13: return "ap-northeast-1";
            case 14: return "ap-northeast-2";
            case 15: return "sa-east-1";
            case 16: return "ca-central-1";
            case 17: return "cn-north-1";
            case 18: return "cn-northwest-1";
            default: throw null;
        }
    }

    public static int parseActionType(String name) {
        // Null gives a NullPointerException with the message "Name is null" before the switch,
        // which would otherwise throw without that message.
        Objects.requireNonNull(name, "Name is null");
        switch (name) {
            case "CLICK": return 1;
            case "SELECTED": return 2;
            case "TEXT_CHANGED": return 3;
            // Matching is exact and case-sensitive, so "click" is rejected.
            default: throw new IllegalArgumentException("No enum constant com.facebook.appevents.codeless.internal.EventBinding.ActionType." + name);
        }
    }

    public static int parseMappingMethod(String methodName) {
        Objects.requireNonNull(methodName, "Name is null");
        switch (methodName) {
            case "MANUAL": return 1;
            case "INFERENCE": return 2;
            default: throw new IllegalArgumentException("No enum constant com.facebook.appevents.codeless.internal.EventBinding.MappingMethod." + methodName);
        }
    }

    /**
     * Codes 1..6 map to reason names; any other code throws NullPointerException.
     */
    public static String getFlushReason(int code) {
        switch (code) {
            case 1: return "EXPLICIT";
            case 2: return "TIMER";
            case 3: return "SESSION_CHANGE";
            case 4: return "PERSISTED_EVENTS";
            case 5: return "EVENT_THRESHOLD";
            case 6: return "EAGER_FLUSHING_EVENT";
            default: throw null;
        }
    }

    public static String getHttpMethod(int type) {
        switch (type) {
            case 1: return "GET";
            case 2: return "POST";
            case 3: return "PUT";
            case 4: return "DELETE";
            default: throw null;
        }
    }

    public static String getHmacAlgorithm(int code) {
        switch (code) {
            // These are standard algorithm names accepted by javax.crypto.Mac.getInstance.
            case 1: return "HmacSHA1";
            case 2: return "HmacSHA256";
            default: throw null;
        }
    }
}
