/*
 * Holds one integer role code and one untyped value, and each method casts value to the type its
 * role expects, so a method works only on an instance built with the matching constructor. One
 * group reads notification fields from a copied Bundle by "gcm.n." keys, falling back to the
 * "gcm.notification." form, and turns the text into numbers, JSON arrays, light and vibration
 * settings or localized strings, logging and returning null on bad input. Another group turns
 * plain Java maps, lists and field-value operations into ProtoValue trees: parseSetData,
 * parseMergeData, parseUpdateData and parseFieldData each open a ParseAccumulator with a
 * data-source code, and the recursive parseValue records field-mask paths and field transforms in
 * it while walking the input. The remaining methods pass animation, layout, menu, insets,
 * keyboard, focus, task and key-derivation calls on to the object held in value.
 */
package firestore.userdata;

import accumulate.ParseAccumulator;

import animation.AnimVector;
import animation.ArcSegment;
import animation.FloatAnimations;
import animation.VectorizedSpec;

import auth.MfaEnrollment;

import bytes.ByteUtil;

import check.Assertions;

import collection.ObjectVector;

import composeui.CompositionStrategies;
import composeui.CompositionStrategy;

import crypto.CryptoException;

import document.DatabaseRef;
import document.DocFieldPath;
import document.ObjectData;
import document.Values;

import fab.SizeSpec;

import fieldvalue.ArrayRemoveOp;
import fieldvalue.ArrayUnionOp;
import fieldvalue.DeleteOp;
import fieldvalue.DocumentRef;
import fieldvalue.FieldPathSpec;
import fieldvalue.FieldValueOp;
import fieldvalue.IncrementOp;
import fieldvalue.ServerTimestampOp;

import functions.Callback;

import holder.CallbackHolder;

import menu.MenuCallback;
import menu.MenuModel;

import mutation.ParsedData;

import numeric.ArithmeticOverflow;

import parsing.ParseContext;
import parsing.SpringHolder;

import pipeline.Expression;

import proto.ProtoArray;
import proto.ProtoArrayBuilder;
import proto.ProtoMap;
import proto.ProtoMapBuilder;
import proto.ProtoValue;
import proto.ProtoValueBuilder;


import security.ProviderConfig;

import spring.ThresholdSpringAnimations;

import telemetry.TelemetryClient;
import telemetry.TelemetryService;

import text.Strings;

import transform.ArrayRemoveTransform;
import transform.ArrayUnionTransform;
import transform.FieldMask;
import transform.FieldTransform;
import transform.NumericIncrement;
import transform.ServerTimestampTransform;

import util.ClassMapper;
import util.MapperSettings;

import viewsupport.FocusRunnable;
import viewsupport.InsetsListener;
import viewsupport.WindowInsetsSnapshot;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.H_2;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.d0_2;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.common.api.internal.s_2;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.internal.firebase_auth_api.zzair;
import com.google.android.gms.internal.firebase_auth_api.zzaix;
import com.google.android.gms.internal.wallet.zzy;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.internal.f_2;
import com.google.firebase.auth.FirebaseAuth;
import com.google.protobuf.E_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Multi-role helper; {@link #kind} selects which role an instance plays and {@link #value} holds its state.
 */
public class UserDataReader implements VectorizedSpec, s_2, Continuation, CompositionStrategy, SizeSpec, d0_2, MenuCallback,
        InsetsListener, f_2 {
   public static volatile UserDataReader instance;
   public final int kind;
   /**
    * Its type is set by the constructor that ran: a Bundle for kind 27, a ProviderConfig for 12,
    * an ArcSegment[][] for 3, a String[] for 7, a Lifecycle for 13, and so on. Methods cast it
    * without checking kind, so calling a method meant for another role fails with a
    * ClassCastException.
    */
   public Object value;

   public UserDataReader(int kind, boolean flag) {
      this.kind = kind;
   }

   public UserDataReader(Object value, int kind) {
      this.kind = kind;
      this.value = value;
   }

   /**
    * Kind 4: builds the animation spec from a damping ratio and stiffness.
    * ThresholdSpringAnimations is used only when a visibility threshold vector is given, and
    * SpringHolder otherwise. The chosen object is wrapped, and every VectorizedSpec method below
    * passes its call on to that wrapper.
    */
   public UserDataReader(float dampingRatio, float stiffness, AnimVector threshold) {
      this.kind = 4;
      FloatAnimations animations;
      if (threshold != null) {
         animations = new ThresholdSpringAnimations(dampingRatio, stiffness, threshold);
      } else {
         animations = new SpringHolder(dampingRatio, stiffness);
      }

      this.value = new com.google.firebase.messaging.u_2(animations);
   }

   public UserDataReader(CallbackHolder holder) {
      this.kind = 7;
      // The payload must be an ArrayList of Strings. It is copied into a String[] that toString
      // reads as name/value pairs.
      ArrayList entries = (ArrayList)holder.payload;
      this.value = (String[])entries.toArray(new String[entries.size()]);
   }

   // Builds one row of arc segments per time interval; the mode codes pick linear or alternating arc shapes.
   public UserDataReader(int[] modes, float[] times, float[][] values) {
      this.kind = 3;
      // Precondition: times needs at least two entries, values needs one row per time, and modes
      // needs one entry per interval. For example, three times give two intervals.
      int segmentCount = times.length - 1;
      ArcSegment[][] segments = new ArcSegment[segmentCount][];
      // arcMode survives across intervals so that mode code 3 can flip it between 1 and 2 each
      // time it appears. mode also carries over unchanged when a code matches no case.
      int arcMode = 1;
      int mode = 1;

      for(int index = 0; index < segmentCount; ++index) {
         switch(modes[index]) {
         case 0:
            mode = 3;
            break;
         case 1:
            arcMode = 1;
            mode = arcMode;
            break;
         case 2:
            arcMode = 2;
            mode = arcMode;
            break;
         // Trace for modes {3,3,0}: interval 0 turns arcMode 1 into 2, so mode is 2; interval 1
         // turns it back to 1, so mode is 1; interval 2 sets mode to 3 and leaves arcMode at 1.
         case 3:
            if (arcMode == 1) {
               arcMode = 2;
            } else {
               arcMode = 1;
            }

            mode = arcMode;
            break;
         case 4:
            mode = 4;
            break;
         case 5:
            mode = 5;
            break;
         default:
            break;
         }

         float[] startValues = values[index];
         float[] endValues = values[index + 1];
         float startTime = times[index];
         float endTime = times[index + 1];
         // The values in a row are taken two at a time, rounding up. A row of four floats gives
         // two segments, built from indexes 0,1 and 2,3.
         int pairCount = startValues.length / 2 + startValues.length % 2;
         ArcSegment[] row = new ArcSegment[pairCount];

         for(int pair = 0; pair < pairCount; ++pair) {
            int first = pair * 2;
            int second = first + 1;
            row[pair] = new ArcSegment(mode, startTime, endTime, startValues[first], startValues[second], endValues[first], endValues[second]);
         }

         segments[index] = row;
      }

      this.value = segments;
   }

   public UserDataReader(Bundle data) {
      this.kind = 27;
      if (data != null) {
         // Copies the caller's Bundle, so later changes to it do not reach the getters. A null
         // argument throws NullPointerException at once instead of failing on a later read.
         this.value = new Bundle(data);
      } else {
         throw new NullPointerException("data");
      }
   }

   public UserDataReader(LifecycleOwner owner) {
      this.kind = 13;
      this.value = owner.getLifecycle();
   }

   public UserDataReader(ViewGroup group) {
      this.kind = 26;
      this.value = group.getOverlay();
   }

   /**
    * Kind 12 holds the ProviderConfig that deriveKey reads, kind 22 an ObjectVector backed by a
    * 16-slot array, and kind 29 a counter starting at zero. Every other code gets an empty
    * HashSet.
    */
   public UserDataReader(int kind) {
      this.kind = kind;
      switch(kind) {
      case 12:
         this.value = new ProviderConfig();
         break;
      case 22:
         this.value = new ObjectVector(new androidx.compose.foundation.lazy.layout.j_2[16]);
         break;
      case 29:
         this.value = new AtomicInteger(0);
         break;
      default:
         this.value = new HashSet();
         break;
      }

   }

   public static byte[] encodeWithLength(byte[] data) {
      // A null input is treated as an empty array, so it gets a zero length prefix instead of
      // throwing.
      if (data == null) {
         data = new byte[0];
      }

      // The length prefix comes from ByteUtil.intToBytes(data.length) and is passed to b_2.k
      // together with the data.
      return com.facebook.imagepipeline.nativecode.b_2.k(ByteUtil.intToBytes(data.length), data);
   }

   public long[] getVibrateTimings() {
      JSONArray timings = this.getJsonArray("gcm.n.vibrate_timings");
      if (timings == null) {
         return null;
      } else {
         try {
            // Fewer than two entries are rejected and end in the catch. For example, [0, 250]
            // yields {0, 250}, while [300] logs a warning and returns null.
            if (timings.length() <= 1) {
               throw new JSONException("vibrateTimings have invalid length");
            } else {
               int length = timings.length();
               long[] result = new long[length];

               for(int i = 0; i < length; ++i) {
                  result[i] = timings.optLong(i);
               }

               return result;
            }
         } catch (NumberFormatException | JSONException e) {
            StringBuilder message = new StringBuilder("User defined vibrateTimings is invalid: ");
            message.append(timings);
            message.append(". Skipping setting vibrateTimings.");
            Log.w("NotificationParams", message.toString());
            return null;
         }
      }
   }

   public Integer getInteger(String key) {
      String text = this.getString(key);
      // A missing or empty value returns null without logging. Only text that is present but is
      // not an int is logged.
      if (!TextUtils.isEmpty(text)) {
         try {
            return Integer.parseInt(text);
         } catch (NumberFormatException e) {
            StringBuilder message = new StringBuilder("Couldn't parse value of ");
            message.append(stripPrefix(key));
            message.append("(");
            message.append(text);
            message.append(") into an int");
            Log.w("NotificationParams", message.toString());
            return null;
         }
      } else {
         return null;
      }
   }

   public JSONArray getJsonArray(String key) {
      String text = this.getString(key);
      // Returns null both when the key is absent and when the JSON is malformed. Callers such as
      // getLocArgs, getLightSettings and getVibrateTimings treat both cases as "not set".
      if (!TextUtils.isEmpty(text)) {
         try {
            return new JSONArray(text);
         } catch (JSONException e) {
            StringBuilder message = new StringBuilder("Malformed JSON for key ");
            message.append(stripPrefix(key));
            message.append(": ");
            message.append(text);
            message.append(", falling back to default");
            Log.w("NotificationParams", message.toString());
            return null;
         }
      } else {
         return null;
      }
   }

   public boolean getBoolean(String key) {
      String text = this.getString(key);
      // True for "1" or any casing of "true". A missing key gives a null string, which both checks
      // treat as false.
      return "1".equals(text) || Boolean.parseBoolean(text);
   }

   public Object[] getLocArgs(String key) {
      // For key "gcm.n.title" this reads "gcm.n.title_loc_args". Because getString falls back,
      // "gcm.notification.title_loc_args" also works.
      JSONArray args = this.getJsonArray(key.concat("_loc_args"));
      if (args == null) {
         return null;
      } else {
         int length = args.length();
         String[] result = new String[length];

         for(int i = 0; i < length; ++i) {
            // optString turns each element into text, so [1, "x"] becomes {"1", "x"}. The result
            // is used as format arguments in getLocalizedString.
            result[i] = args.optString(i);
         }

         return result;
      }
   }

   public String getLocKey(String key) {
      return this.getString(key.concat("_loc_key"));
   }

   public SecretKeySpec deriveKey(SecretKeySpec sharedKey, byte[] first, byte[] second, byte[] third, byte[] fourth, byte[] fifth) throws CryptoException {
      // The five extra arrays are passed to b_2.k, and its result is fed into every round as info.
      byte[] info = com.facebook.imagepipeline.nativecode.b_2.k(first, second, third, fourth, fifth);
      ByteArrayOutputStream output = new ByteArrayOutputStream();
      // Needs kind 12, whose value is a ProviderConfig. A null provider falls back to the
      // platform's default SHA-256 implementation.
      Provider provider = ((ProviderConfig)this.value).provider;

      MessageDigest digest;
      try {
         if (provider == null) {
            digest = MessageDigest.getInstance("SHA-256");
         } else {
            digest = MessageDigest.getInstance("SHA-256", provider);
         }
      } catch (NoSuchAlgorithmException e) {
         StringBuilder message = new StringBuilder("Couldn't get message digest for KDF: ");
         message.append(e.getMessage());
         throw new CryptoException(message.toString(), e);
      }

      // The bit length is computed as a long and narrowed, and the comparison catches a length
      // that does not fit in an int.
      long bitLength = digest.getDigestLength() * 8L;
      int bits = (int)bitLength;
      if ((long)bits != bitLength) {
         throw new ArithmeticOverflow("Integer overflow");
      } else {
         // This is the number of digest rounds needed for 256 key bits, rounded up. With SHA-256,
         // 32 bytes make 256 bits, so (256 + 255) / 256 = 1 round.
         int rounds = (bits + 255) / bits;

         // Each round hashes a counter starting at 1, then the shared key, then info. digest()
         // resets the MessageDigest, so each round starts fresh.
         for(int counter = 1; counter <= rounds; ++counter) {
            digest.update(ByteUtil.intToBytes(counter));
            digest.update(sharedKey.getEncoded());
            if (info != null) {
               digest.update(info);
            }

            try {
               output.write(digest.digest());
            } catch (IOException e) {
               StringBuilder message = new StringBuilder("Couldn't write derived key: ");
               message.append(e.getMessage());
               throw new CryptoException(message.toString(), e);
            }
         }

         byte[] derived = output.toByteArray();
         // With SHA-256 one round gives exactly 32 bytes, which is used directly as the AES key.
         // Any other length goes through b_2.K(0, derived, 32) first.
         if (derived.length == 32) {
            return new SecretKeySpec(derived, "AES");
         } else {
            return new SecretKeySpec(com.facebook.imagepipeline.nativecode.b_2.K(0, derived, 32), "AES");
         }
      }
   }

   /**
    * Works like getInteger on the fixed event-time key, except that it parses a long.
    */
   public Long getEventTime() {
      String text = this.getString("gcm.n.event_time");
      if (!TextUtils.isEmpty(text)) {
         try {
            return Long.parseLong(text);
         } catch (NumberFormatException e) {
            StringBuilder message = new StringBuilder("Couldn't parse value of ");
            message.append(stripPrefix("gcm.n.event_time"));
            message.append("(");
            message.append(text);
            message.append(") into a long");
            Log.w("NotificationParams", message.toString());
            return null;
         }
      } else {
         return null;
      }
   }

   @Override
   public Object then(Task task) {
      // A failed task is passed on as a failed task carrying the same exception, so the chain ends
      // without building an enrollment.
      if (!task.isSuccessful()) {
         Exception exception = task.getException();
         com.google.android.gms.common.internal.y_2.i(exception);
         return Tasks.forException(exception);
      } else {
         zzair result = (zzair)task.getResult();
         // Only a zzaix response is accepted. Its secret, algorithm and session info are passed to
         // y_2.f before an MfaEnrollment is built with the FirebaseAuth held in value.
         if (result instanceof zzaix) {
            zzaix response = (zzaix)result;
            String sharedSecretKey = response.zzf();
            com.google.android.gms.common.internal.y_2.f(sharedSecretKey);
            String hashingAlgorithm = response.zze();
            com.google.android.gms.common.internal.y_2.f(hashingAlgorithm);
            int codeLength = response.zzc();
            int codeIntervalSeconds = response.zzb();
            long enrollmentDeadline = response.zzd();
            String sessionInfo = response.zza();
            com.google.android.gms.common.internal.y_2.f(sessionInfo);
            FirebaseAuth auth = (FirebaseAuth)this.value;
            return Tasks.forResult(new MfaEnrollment(sharedSecretKey, hashingAlgorithm, codeLength, codeIntervalSeconds, enrollmentDeadline, sessionInfo, auth));
         } else {
            String message = Strings.concat3("Response should be an instance of StartTotpMfaEnrollmentResponse but was ",
                    result.getClass().getName(), ".");
            throw new IllegalArgumentException(message);
         }
      }
   }

   /**
    * Width and height both report the collapsed size, so the button is treated as a square.
    */
   @Override
   public int getWidth() {
      return ((ExtendedFloatingActionButton)this.value).getCollapsedSize();
   }

   @Override
   public int getHeight() {
      return ((ExtendedFloatingActionButton)this.value).getCollapsedSize();
   }

   @Override
   public void accept(Object client, Object completion) {
      // Kind 6 sends the stored IsReadyToPayRequest to the client together with the completion
      // source.
      switch(this.kind) {
      case 6:
         ((zzy)client).zzs((IsReadyToPayRequest)this.value, (TaskCompletionSource)completion);
         break;
      default:
         // Any other kind writes the stored TelemetryData into a parcel, sends it with code 1, and
         // completes the source with null right after the send.
         TaskCompletionSource source = (TaskCompletionSource)completion;
         zaa service = (TelemetryService)((TelemetryClient)client).getService();
         Parcel parcel = service.zaa();
         zac.zab(parcel, (TelemetryData)this.value);
         service.zad(1, parcel);
         source.setResult(null);
      }

   }

   public static boolean isNotificationMessage(Bundle data) {
      // True when either "gcm.n.e" or its long form "gcm.notification.e" holds exactly "1". Any
      // other value, or neither key, gives false.
      return "1".equals(data.getString("gcm.n.e"))
              || "1".equals(data.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
   }

   public int[] getLightSettings() {
      JSONArray settings = this.getJsonArray("gcm.n.light_settings");
      if (settings == null) {
         return null;
      } else {
         int[] result = new int[3];

         try {
            // Expects exactly [colorString, int, int], for example ["#FF0000", 100, 200], which
            // yields {red, 100, 200}.
            if (settings.length() != 3) {
               throw new JSONException("lightSettings don't have all three fields");
            } else {
               // Color.parseColor throws IllegalArgumentException for text it cannot parse, and
               // the second catch logs that message.
               int color = Color.parseColor(settings.optString(0));
               // A parsed color equal to Color.BLACK (0xFF000000) is rejected.
               if (color != Color.BLACK) {
                  result[0] = color;
                  result[1] = settings.optInt(1);
                  result[2] = settings.optInt(2);
                  return result;
               } else {
                  throw new IllegalArgumentException("Transparent color is invalid");
               }
            }
         } catch (JSONException e) {
            StringBuilder message = new StringBuilder("LightSettings is invalid: ");
            message.append(settings);
            message.append(". Skipping setting LightSettings");
            Log.w("NotificationParams", message.toString());
         } catch (IllegalArgumentException e) {
            StringBuilder message = new StringBuilder("LightSettings is invalid: ");
            message.append(settings);
            message.append(". ");
            message.append(e.getMessage());
            message.append(". Skipping setting LightSettings");
            Log.w("NotificationParams", message.toString());
         }

         return null;
      }
   }

   public static String stripPrefix(String key) {
      String result = key;
      // Removes the six characters of "gcm.n.", so "gcm.n.title" becomes "title". Keys in the long
      // "gcm.notification." form are returned unchanged.
      if (key.startsWith("gcm.n.")) {
         result = key.substring(6);
      }

      return result;
   }

   public Bundle removeNonGoogleKeys() {
      Bundle data = (Bundle)this.value;
      // Removes keys from a copy while iterating the original key set, so the set being looped
      // over never changes. Only "from" and keys starting with "google.c.a." are kept.
      Bundle result = new Bundle(data);

      for(String key : data.keySet()) {
         if (!key.startsWith("google.c.a.") && !key.equals("from")) {
            result.remove(key);
         }
      }

      return result;
   }

   public void focusView() {
      View anchor = (View)this.value;
      if (anchor != null) {
         View target;
         // A view in edit mode, or one that edits text, is focused and becomes the target.
         // Otherwise the view that already has focus under the root is used.
         if (anchor.isInEditMode()) {
            anchor.requestFocus();
            target = anchor;
         } else if (anchor.onCheckIsTextEditor()) {
            anchor.requestFocus();
            target = anchor;
         } else {
            target = anchor.getRootView().findFocus();
         }

         // When nothing has focus, the content view of the root is tried. If the target's window
         // has no focus, nothing is posted.
         if (target == null) {
            target = anchor.getRootView().findViewById(android.R.id.content);
         }

         if (target != null && target.hasWindowFocus()) {
            target.post(new FocusRunnable(target, 0));
         }

      }
   }

   // Falls back to the long "gcm.notification." form of a "gcm.n." key when only that one is present.
   public String getString(String key) {
      BaseBundle data = (Bundle)this.value;
      if (!data.containsKey(key) && key.startsWith("gcm.n.")) {
         String altKey;
         if (!key.startsWith("gcm.n.")) {
            altKey = key;
         } else {
            altKey = key.replace("gcm.n.", "gcm.notification.");
         }

         if (data.containsKey(altKey)) {
            key = altKey;
         }
      }

      // Returns null when neither form of the key is present.
      return data.getString(key);
   }

   /**
    * Tries three sources in order: the literal value under key, then a string resource named by
    * key + "_loc_key", formatted with key + "_loc_args" when those exist. Each missing or failing
    * step returns null so the caller can use its default.
    */
   public String getLocalizedString(Resources resources, String packageName, String key) {
      String text = this.getString(key);
      if (!TextUtils.isEmpty(text)) {
         return text;
      } else {
         String locKey = this.getLocKey(key);
         if (TextUtils.isEmpty(locKey)) {
            return null;
         } else {
            // getIdentifier returns 0 when no string resource has that name.
            int identifier = resources.getIdentifier(locKey, "string", packageName);
            if (identifier == 0) {
               StringBuilder message = new StringBuilder();
               message.append(stripPrefix(key.concat("_loc_key")));
               message.append(" resource not found: ");
               message.append(key);
               message.append(" Default value will be used.");
               Log.w("NotificationParams", message.toString());
               return null;
            } else {
               Object[] args = this.getLocArgs(key);
               if (args == null) {
                  return resources.getString(identifier);
               } else {
                  String formatted;
                  try {
                     // A resource whose format needs more arguments than the JSON array supplies
                     // throws MissingFormatArgumentException. That is logged and turned into null.
                     formatted = resources.getString(identifier, args);
                  } catch (MissingFormatArgumentException e) {
                     StringBuilder message = new StringBuilder("Missing format argument for ");
                     message.append(stripPrefix(key));
                     message.append(": ");
                     message.append(Arrays.toString(args));
                     message.append(" Default value will be used.");
                     Log.w("NotificationParams", message.toString(), e);
                     return null;
                  }

                  return formatted;
               }
            }
         }
      }
   }

   /**
    * Hands the stream to the caller and clears value, so a second call returns null and only one
    * caller owns the stream.
    */
   public InputStream takeInputStream() {
      InputStream stream = (InputStream)this.value;
      this.value = null;
      return stream;
   }

   public ArrayList parseList(List list) {
      // One accumulator serves the whole list. Every element gets its own context with a null path
      // and the array-element flag set, so field-value operations inside the list are rejected.
      ParseAccumulator accumulator = new ParseAccumulator(4, 4);
      ArrayList result = new ArrayList(list.size());

      for(int i = 0; i < list.size(); ++i) {
         Object element = list.get(i);
         ParseContext root = accumulator.rootContext();
         ParseContext elementContext = new ParseContext(root.accumulator, null, true);
         result.add(this.parseValue(ClassMapper.toPlainJava(element, MapperSettings.DEFAULT), elementContext));
      }

      return result;
   }

   @Override
   public int getPaddingEnd() {
      return ((ExtendedFloatingActionButton)this.value).getCollapsedPadding();
   }

   @Override
   public int getPaddingStart() {
      return ((ExtendedFloatingActionButton)this.value).getCollapsedPadding();
   }

   @Override
   public ViewGroup.LayoutParams getLayoutParams() {
      ExtendedFloatingActionButton button = (ExtendedFloatingActionButton)this.value;
      return new ViewGroup.LayoutParams(button.getCollapsedSize(), button.getCollapsedSize());
   }

   @Override
   public void onMenuModeChange(MenuModel menu) {
      switch(this.kind) {
      case 20:
         H_2 callback = (H_2)this.value;
         boolean open = callback.a.a.o();
         androidx.appcompat.app.w_2 windowCallback = callback.b;
         if (open) {
            windowCallback.onPanelClosed(108, menu);
         } else if (windowCallback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
            windowCallback.onMenuOpened(108, menu);
         }
         break;
      default:
         MenuCallback menuCallback = ((ActionMenuView)this.value).K;
         if (menuCallback != null) {
            menuCallback.onMenuModeChange(menu);
         }
      }

   }

   @Override
   public boolean isInfinite() {
      ((com.google.firebase.messaging.u_2)this.value).getClass();
      return false;
   }

   /**
    * Here and in the three methods below, the call is passed to the wrapper built in the spring
    * constructor, with no change to its arguments.
    */
   @Override
   public long getDurationNanos(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
      return ((com.google.firebase.messaging.u_2)this.value).b(initialValue, targetValue, initialVelocity);
   }

   @Override
   public AnimVector getValueFromNanos(long playTime, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
      return ((com.google.firebase.messaging.u_2)this.value).i(playTime, initialValue, targetValue, initialVelocity);
   }

   @Override
   public AnimVector getEndVelocity(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
      return ((com.google.firebase.messaging.u_2)this.value).p(initialValue, targetValue, initialVelocity);
   }

   @Override
   public AnimVector getVelocityFromNanos(long playTime, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
      return ((com.google.firebase.messaging.u_2)this.value).r(playTime, initialValue, targetValue, initialVelocity);
   }

   public ObjectData parseMap(Map data, ParseContext context) {
      // The check runs before conversion so arrays get a specific message. A value that converts
      // to anything other than a map is rejected after parsing.
      if (data.getClass().isArray()) {
         throw new IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was an array");
      }

      ProtoValue parsed = this.parseValue(ClassMapper.toPlainJava(data, MapperSettings.DEFAULT), context);
      if (!parsed.hasMapValue()) {
         String message = "Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was of type: "
                 .concat(data.getClass().getName());
         throw new IllegalArgumentException(message);
      }

      return new ObjectData(parsed);
   }

   public ProtoValue parseFieldData(Object input, boolean allowNestedArrays) {
      // Code 5 is chosen only when allowNestedArrays is true, and it is the only code for which
      // parseValue accepts a list nested inside a list.
      ParseAccumulator accumulator = new ParseAccumulator(allowNestedArrays ? 5 : 4, 4);
      ParseContext context = accumulator.rootContext();
      ProtoValue parsed = this.parseValue(ClassMapper.toPlainJava(input, MapperSettings.DEFAULT), context);
      Assertions.hardAssert("Parsed data should not be null.", parsed != null);
      // The accumulator is local here, so a transform recorded during parsing would be lost. The
      // assertion makes sure none was recorded.
      Assertions.hardAssert("Field transforms should have been disallowed.", accumulator.fieldTransforms.isEmpty());
      return parsed;
   }

   public void hideKeyboard() {
      View view = (View)this.value;
      // A null view does nothing. Otherwise the soft keyboard for the view's window token is
      // hidden.
      if (view != null) {
         ((InputMethodManager)view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
      }

   }

   @Override
   public Callback installFor(AbstractComposeView view) {
      return CompositionStrategies.installForLifecycle(view, (Lifecycle)this.value);
   }

   // Returns null for sentinel field values, which are recorded in the context instead.
   public ProtoValue parseValue(Object input, ParseContext context) {
      boolean isMap = input instanceof Map;
      ParseAccumulator accumulator = context.accumulator;
      DocFieldPath path = context.path;
      // A map becomes a map value. Its path goes into the field mask only when the map is empty,
      // so that an empty map replaces that field. A non-empty map leaves masking to its leaves.
      if (isMap) {
         Map map = (Map)input;
         if (map.isEmpty()) {
            if (path != null && !path.isEmpty()) {
               context.addToFieldMask(path);
            }

            ProtoValueBuilder builder = ProtoValue.newBuilder();
            builder.setMapValue(ProtoMap.getDefaultInstance());
            return (ProtoValue)builder.b();
         }

         ProtoMapBuilder mapBuilder = ProtoMap.newBuilder();
         for(Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
            if (!(entry.getKey() instanceof String)) {
               throw context.createError(String.format("Non-String Map key (%s) is not allowed", entry.getKey()));
            }

            String key = (String)entry.getKey();
            Object entryValue = entry.getValue();
            // Inside arrays the path is null, and it stays null for nested keys, which is what
            // later stops field-value operations there.
            DocFieldPath childPath = path == null ? null : path.append(key);
            ParseContext childContext = new ParseContext(accumulator, childPath, false);
            childContext.checkPathSegment(key);
            ProtoValue parsed = this.parseValue(entryValue, childContext);
            // Children that came back null were recorded as transforms or masks and are left out
            // of the map.
            if (parsed != null) {
               mapBuilder.putField(key, parsed);
            }
         }

         ProtoValueBuilder builder = ProtoValue.newBuilder();
         builder.setMapValueBuilder(mapBuilder);
         return (ProtoValue)builder.b();
      }

      if (input instanceof FieldValueOp) {
         FieldValueOp op = (FieldValueOp)input;
         // Both checks come before the type dispatch, so every operation is refused outside set
         // and update writes and inside arrays.
         if (!context.isWrite()) {
            throw context.createError(op.methodName().concat("() can only be used with set() and update()"));
         }

         if (path == null) {
            throw context.createError(op.methodName().concat("() is not currently supported inside arrays"));
         }

         if (op instanceof DeleteOp) {
            // Data source 2 (merge) lets delete act through the field mask alone: the path is
            // masked but no value is written. Source 3 (update) reaches here only for nested
            // deletes, because parseUpdateData handles top-level deletes itself.
            int dataSource = accumulator.dataSource;
            if (dataSource == 2) {
               context.addToFieldMask(path);
               return null;
            }

            if (dataSource == 3) {
               Assertions.hardAssert("FieldValue.delete() at the top level should have already been handled.",
                       path.segments.size() > 0);
               throw context.createError("FieldValue.delete() can only appear at the top level of your update data");
            }

            throw context.createError("FieldValue.delete() can only be used with update() and set() with SetOptions.merge()");
         }

         if (op instanceof ServerTimestampOp) {
            context.addToFieldTransforms(path, ServerTimestampTransform.INSTANCE);
            return null;
         }

         if (op instanceof ArrayUnionOp) {
            ArrayList elements = this.parseList(((ArrayUnionOp)op).elements);
            context.addToFieldTransforms(path, new ArrayUnionTransform(elements));
            return null;
         }

         if (op instanceof ArrayRemoveOp) {
            ArrayList elements = this.parseList(((ArrayRemoveOp)op).elements);
            context.addToFieldTransforms(path, new ArrayRemoveTransform(elements));
            return null;
         }

         if (!(op instanceof IncrementOp)) {
            Assertions.fail("Unknown FieldValue type: %s", op == null ? "null" : op.getClass().getName());
            throw null;
         }

         // The increment operand is parsed on its own with nested arrays off, so it must be a
         // plain value without transforms.
         ProtoValue operand = this.parseFieldData(((IncrementOp)op).operand, false);
         context.addToFieldTransforms(path, new NumericIncrement(operand));
         return null;
      }

      // Every plain value at a known path, including lists and null, marks that path in the field
      // mask before it is encoded.
      if (path != null) {
         context.addToFieldMask(path);
      }

      if (input instanceof List) {
         // A list met while already inside an array element is refused unless the data source is
         // 5.
         if (context.arrayElement && accumulator.dataSource != 5) {
            throw context.createError("Nested arrays are not supported");
         }

         List list = (List)input;
         ProtoArrayBuilder arrayBuilder = ProtoArray.newBuilder();
         for(Object element : list) {
            ProtoValue parsed = this.parseValue(element, new ParseContext(accumulator, null, true));
            // A null element result is stored as a null value, so the array keeps one entry per
            // input element.
            if (parsed == null) {
               E_2 nullBuilder = ProtoValue.newBuilder();
               nullBuilder.d();
               ProtoValue.applyNullValue((ProtoValue)nullBuilder.b);
               parsed = (ProtoValue)nullBuilder.b();
            }

            arrayBuilder.addValue(parsed);
         }

         ProtoValueBuilder builder = ProtoValue.newBuilder();
         builder.setArrayValueBuilder(arrayBuilder);
         return (ProtoValue)builder.b();
      }

      if (input == null) {
         return Values.NULL_VALUE;
      }

      if (input.getClass().isArray()) {
         throw context.createError("Arrays are not supported; use a List instead");
      }

      if (input instanceof DocumentRef) {
         DocumentRef ref = (DocumentRef)input;
         DatabaseRef refDatabase = ref.store.databaseId;
         DatabaseRef database = (DatabaseRef)this.value;
         // The reference must point to the same database this reader holds. For example, a
         // reference to p/d2 checked against p/d1 fails and names both databases.
         if (!refDatabase.equals(database)) {
            throw context.createError("Document reference is for database " + refDatabase.project + "/" + refDatabase.database
                    + " but should be for database " + database.project + "/" + database.database);
         }

         return Values.refValue(ref);
      }

      if (input instanceof Expression) {
         throw context.createError("Pipeline expressions are not supported user objects");
      }

      try {
         // Any type that encodePrimitive cannot handle reaches the catch and is reported with its
         // class name.
         return Values.encodePrimitive(input);
      } catch (IllegalArgumentException e) {
         throw context.createError("Unsupported type: ".concat(input.getClass().getName()));
      }
   }

   @Override
   public String toString() {
      switch(this.kind) {
      case 7:
         StringBuilder builder = new StringBuilder();
         String[] entries = (String[])this.value;
         // The entries are read as name/value pairs, so {"a","1","b","2"} prints "a: 1\nb: 2\n". A
         // trailing odd entry is not printed, because the pair count rounds down.
         int pairCount = entries.length / 2;

         for(int pair = 0; pair < pairCount; ++pair) {
            int nameIndex = pair * 2;
            String entryValue = null;
            builder.append(nameIndex >= 0 && nameIndex < entries.length ? entries[nameIndex] : null);
            builder.append(": ");
            int valueIndex = nameIndex + 1;
            if (valueIndex >= 0 && valueIndex < entries.length) {
               entryValue = entries[valueIndex];
            }

            builder.append(entryValue);
            builder.append("\n");
         }

         return builder.toString();
      default:
         return super.toString();
      }
   }

   @Override
   public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
      switch(this.kind) {
      // Kind 20 never handles item selection.
      case 20:
         return false;
      default:
         androidx.appcompat.widget.n_2 callback = ((ActionMenuView)this.value).P;
         if (callback != null) {
            // Tries the toolbar's own item handler first, and then the callback payload's window
            // callback with the options panel feature.
            Toolbar toolbar = (Toolbar)((SpringHolder)callback).owner;
            return toolbar.V.a(item) || toolbar.a0 != null && ((H_2)((CallbackHolder)toolbar.a0).payload).b.a.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
         } else {
            return false;
         }
      }
   }

   @Override
   public WindowInsetsSnapshot onApplyWindowInsets(View view, WindowInsetsSnapshot insets) {
      CollapsingToolbarLayout layout = (CollapsingToolbarLayout)this.value;
      WindowInsetsSnapshot insetsToUse;
      // Stored insets are kept only when the layout fits system windows. A relayout is requested
      // only when the stored value actually changes.
      if (layout.getFitsSystemWindows()) {
         insetsToUse = insets;
      } else {
         insetsToUse = null;
      }

      if (!Objects.equals(layout.P, insetsToUse)) {
         layout.P = insetsToUse;
         layout.requestLayout();
      }

      // System window insets are consumed whatever the layout stored, so child views do not
      // receive them.
      return insets.impl.consumeSystemWindowInsets();
   }

   public ParsedData parseMergeData(Map data, FieldMask mask) {
      // Data source 2 marks a merge, which lets FieldValue.delete() act through the field mask.
      ParseAccumulator accumulator = new ParseAccumulator(2, 4);
      ParseContext context = accumulator.rootContext();
      ObjectData parsed = this.parseMap(data, context);
      HashSet fieldMask = accumulator.fieldMask;
      ArrayList transforms = accumulator.fieldTransforms;
      // With an explicit mask, each masked field must be a prefix of a parsed path or a transform
      // path. For example, mask {"a"} with data {a: {b: 1}} passes through "a.b", while mask {"c"}
      // throws.
      if (mask != null) {
         HashSet fields = mask.fields;

         // Every masked field must be covered by the parsed data or by a field transform.
         outer:
         for(DocFieldPath field : (HashSet<DocFieldPath>)fields) {
            for(DocFieldPath covered : (HashSet<DocFieldPath>)fieldMask) {
               if (field.isPrefixOf(covered)) {
                  continue outer;
               }
            }

            for(FieldTransform transform : (ArrayList<FieldTransform>)transforms) {
               if (field.isPrefixOf(transform.fieldPath)) {
                  continue outer;
               }
            }

            StringBuilder message = new StringBuilder("Field '");
            message.append(field.canonicalString());
            message.append("' is specified in your field mask but not in your input data.");
            throw new IllegalArgumentException(message.toString());
         }

         // Only transforms under a masked field are kept, so a transform on "x" is dropped when
         // the mask is {"a"}.
         ArrayList filtered = new ArrayList();
         for(FieldTransform transform : (ArrayList<FieldTransform>)transforms) {
            DocFieldPath transformPath = transform.fieldPath;
            for(DocFieldPath field : (HashSet<DocFieldPath>)fields) {
               if (field.isPrefixOf(transformPath)) {
                  filtered.add(transform);
                  break;
               }
            }
         }

         return new ParsedData(parsed, mask, Collections.unmodifiableList(filtered));
      } else {
         // Without a mask, every path the parser recorded becomes the mask, and all transforms are
         // kept.
         return new ParsedData(parsed, new FieldMask(fieldMask), Collections.unmodifiableList(transforms));
      }
   }

   public ParsedData parseSetData(Map data) {
      // Data source 1 marks a full set. No field mask is returned, and FieldValue.delete() is
      // refused here.
      ParseAccumulator accumulator = new ParseAccumulator(1, 4);
      ParseContext context = accumulator.rootContext();
      ObjectData parsed = this.parseMap(data, context);
      return new ParsedData(parsed, null, Collections.unmodifiableList(accumulator.fieldTransforms));
   }

   public ParsedData parseUpdateData(Map data) {
      ParseAccumulator accumulator = new ParseAccumulator(3, 4);
      ParseContext context = accumulator.rootContext();
      ObjectData result = new ObjectData();

      for(Map.Entry entry : (Set<Map.Entry>)data.entrySet()) {
         // Each key is a dot-separated path, so "a.b" addresses field b inside a, and the result
         // object is filled at that nested path.
         FieldPathSpec spec = FieldPathSpec.fromDotSeparated((String)entry.getKey());
         Object fieldValue = entry.getValue();
         boolean isDelete = fieldValue instanceof DeleteOp;
         DocFieldPath path = spec.path;
         // Top-level deletes only add their path to the mask. With no value set for that path, the
         // write removes the field.
         if (isDelete) {
            context.addToFieldMask(path);
            continue;
         }

         ParseContext childContext = context.childContext(path);
         ProtoValue parsed = this.parseValue(ClassMapper.toPlainJava(fieldValue, MapperSettings.DEFAULT), childContext);
         // A null result means the value was a transform recorded in the accumulator, so it is
         // neither masked nor set here.
         if (parsed != null) {
            context.addToFieldMask(path);
            result.set(path, parsed);
         }
      }

      HashSet fieldMask = accumulator.fieldMask;
      FieldMask mask = new FieldMask(fieldMask);
      List transforms = Collections.unmodifiableList(accumulator.fieldTransforms);
      return new ParsedData(result, mask, transforms);
   }
}
