/*
 * Lets one object serve many callback interfaces: the integer kind fixed at construction chooses
 * the branch inside each switching method, and a kind that a method does not list falls to that
 * method's default. The database callbacks move one typed value between ContentValues or a Cursor
 * and the SQLitePrimitivesDB helpers, and the transition callback forwards to a single observer
 * method. parseKey checks a serialized Tink key record (type URL, version, sizes, output prefix)
 * and builds either an AES-CTR-HMAC AEAD key or an AES-EAX key. The extractor methods return fresh
 * extractor arrays or a constructor found by reflection, and the component factory ignores kind.
 */
package app.dispatch5;

import common.ViewWrapper;

import com.google.crypto.tink.proto.AesCtrHmacAeadKey;
import com.google.crypto.tink.proto.OutputPrefixType;
import app.settings.VersionedSetting;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.aead.AesEaxParameters;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import adapters.TournamentListAdapter;

import platform.bridge.ChannelHandler;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.transition.Transition;

import com.google.firebase.datatransport.TransportRegistrar;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

import callbacks.ResultCallback;

import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.Extractor;

import configured.ConfiguredExtractor;
import alternate.AlternateExtractor;
import fallback.FallbackExtractor;

import me.carda.awesome_notifications.core.databases.SQLitePrimitivesDB;

import primitives.PrimitiveAdapter;
import primitives.PrimitiveCodec;
import primitives.PrimitiveMapper;

import transitions.ListenerNotification;
import transitions.TransitionObserver;

import com.google.crypto.tink.aead.AesCtrHmacAeadParameters;
import params.HashTypes;
import params.KeyVariant;

import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.KeyParser;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.SecretKeyAccess;

import codec.ByteArrays;

import builders.KeyAssembler;

// One shared implementation of several callbacks; the kind picks the behaviour of each one.
final public class KindDispatcher implements ComponentFactory<Object>, PrimitiveAdapter, PrimitiveMapper, PrimitiveCodec, ExtractorsFactory, ResultCallback, ListenerNotification, KeyParser.KeyParsingFunction<ProtoKeySerialization> {
   /**
    * Nothing checks this value, so any int is accepted. A value that a method does not list runs
    * that method's default branch; for example, kind 22 used with putValue stores the value as a
    * Long.
    */
   public final int kind;

   public KindDispatcher(int kind) {
      this.kind = kind;
   }

   @Override
   public void notifyListener(TransitionObserver observer, Transition transition, boolean isReverse) {
      // Kinds 22 to 25 map to start, end, cancel and pause. Every other kind, including the
      // database and key kinds, resumes the observer.
      switch (this.kind) {
         case 25:
            observer.onPause();
            break;
         case 22:
            observer.onStart(transition);
            break;
         case 23:
            observer.onEnd(transition);
            break;
         case 24:
            observer.onCancel(transition);
            break;
         default:
            observer.onResume();
      }

   }

   @Override
   public void putValue(ContentValues values, Object value) {
      // Each kind casts value to one boxed type before calling the matching helper, so a value of
      // another type throws ClassCastException. Kind 5 is Boolean, 7 Float, 8 String and 9
      // Integer; any other kind is treated as Long.
      switch (this.kind) {
         case 5:
            SQLitePrimitivesDB.n(values, (Boolean)value);
            return;
         case 7:
            SQLitePrimitivesDB.H(values, (Float)value);
            return;
         case 8:
            SQLitePrimitivesDB.G(values, (String)value);
            return;
         case 9:
            SQLitePrimitivesDB.F(values, (Integer)value);
            return;
         default:
            SQLitePrimitivesDB.E(values, (Long)value);
      }
   }

   @Override
   public Object create(ComponentContainer container) {
      // Ignores kind and builds a new TransportRegistrar on every call, then delegates to the
      // factory of the first component it lists, so that list must not be empty.
      return new TransportRegistrar().getComponents().get(0).getFactory().create(container);
   }

   @Override
   public Object readValue(Cursor cursor) {
      // Always reads column 1 of the cursor's current row. Kinds 11, 13, 3 and 4 give a float,
      // long, int and string; every other kind defers to SQLitePrimitivesDB.J.
      switch (this.kind) {
         case 11:
            return cursor.getFloat(1);
         case 13:
            return cursor.getLong(1);
         case 3:
            return cursor.getInt(1);
         case 4:
            return cursor.getString(1);
         default:
            return SQLitePrimitivesDB.J(cursor);
      }
   }

   @Override
   public Object readColumn(Cursor cursor, int column) {
      // Same as readValue but for a column the caller chooses: 10 is float, 12 string, 14 long and
      // 6 int, 15 goes through SQLitePrimitivesDB.d, and any other kind goes through
      // SQLitePrimitivesDB.I.
      switch (this.kind) {
         case 10:
            return cursor.getFloat(column);
         case 12:
            return cursor.getString(column);
         case 14:
            return cursor.getLong(column);
         case 15:
            return SQLitePrimitivesDB.d(cursor, column);
         case 6:
            return cursor.getInt(column);
         default:
            return SQLitePrimitivesDB.I(cursor, column);
      }
   }

   @Override
   public void onError(Throwable exception) {
   }

   @Override
   public Key parseKey(ProtoKeySerialization serializedKey, SecretKeyAccess access) throws GeneralSecurityException {
      // Kind 28 parses an AES-CTR-HMAC AEAD key and every other kind parses an AES-EAX key. Both
      // branches reject a wrong type URL with an unchecked IllegalArgumentException and report bad
      // content as GeneralSecurityException.
      switch (this.kind) {
         case 28:
            if (!serializedKey.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey")) {
               throw new IllegalArgumentException("Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseKey");
            }
            try {
               // Uses an empty extension registry. Malformed bytes raise
               // InvalidProtocolBufferException, which the catch below rethrows as
               // GeneralSecurityException without the cause.
               AesCtrHmacAeadKey keyProto = AesCtrHmacAeadKey.parseFrom(serializedKey.getValue(), ExtensionRegistryLite.getEmptyRegistry());
               if (keyProto.getVersion() != 0) {
                  throw new GeneralSecurityException("Only version 0 keys are accepted");
               }
               // The builder collects the AES key size in first, the HMAC key size in second, the
               // tag size in third, the hash type in fourth and the variant in fifth; build then
               // turns these into parameters.
               ViewWrapper parametersBuilder = new ViewWrapper(20, false);
               parametersBuilder.first = null;
               parametersBuilder.second = null;
               parametersBuilder.third = null;
               parametersBuilder.fourth = null;
               KeyVariant variant = KeyVariant.CTR_HMAC_UNPREFIXED;
               parametersBuilder.fifth = variant;
               int aesKeySize = keyProto.getAesCtrKey().getKeyValue().size();
               // Sizes are byte counts taken from the key material itself, so a 20-byte AES key
               // fails here even when everything else is valid.
               if (aesKeySize != 16 && aesKeySize != 24 && aesKeySize != 32) {
                  throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                        Integer.valueOf(aesKeySize)));
               }
               parametersBuilder.first = aesKeySize;
               int hmacKeySize = keyProto.getHmacKey().getKeyValue().size();
               // Any HMAC key of 16 bytes or more passes, and tag sizes below 10 bytes fail just
               // after; neither check has an upper bound.
               if (hmacKeySize < 16) {
                  throw new InvalidAlgorithmParameterException(String.format("Invalid key size in bytes %d; HMAC key must be at least 16 bytes",
                        Integer.valueOf(hmacKeySize)));
               }
               parametersBuilder.second = hmacKeySize;
               int tagSize = keyProto.getHmacKey().getParams().getTagSize();
               if (tagSize < 10) {
                  throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes",
                        Integer.valueOf(tagSize)));
               }
               parametersBuilder.third = tagSize;
               parametersBuilder.fourth = HashTypes.fromProto(keyProto.getHmacKey().getParams().getHash());
               OutputPrefixType prefixType = serializedKey.getOutputPrefixType();
               // Ordinal 1 gives the prefixed variant, and 2 and 4 give the legacy-prefixed one.
               // Ordinal 3 keeps the unprefixed default set above, so it yields
               // CTR_HMAC_UNPREFIXED. Ordinal 0, or anything past 4, throws.
               int ordinal = prefixType.ordinal();
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     if (ordinal != 3) {
                        if (ordinal != 4) {
                           throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
                        }
                        variant = KeyVariant.CTR_HMAC_LEGACY_PREFIXED;
                     }
                  } else {
                     variant = KeyVariant.CTR_HMAC_LEGACY_PREFIXED;
                  }
               } else {
                  variant = KeyVariant.CTR_HMAC_PREFIXED;
               }
               parametersBuilder.fifth = variant;
               AesCtrHmacAeadParameters parameters = parametersBuilder.build();
               // The key is built from the parameters, both raw key arrays wrapped in
               // ChannelHandler, and the serialization's ID requirement, which may be null.
               TournamentListAdapter keyBuilder = new TournamentListAdapter();
               keyBuilder.aesKeyBytes = null;
               keyBuilder.hmacKeyBytes = null;
               keyBuilder.idRequirement = null;
               keyBuilder.parameters = parameters;
               byte[] aesKeyBytes = keyProto.getAesCtrKey().getKeyValue().toByteArray();
               keyBuilder.aesKeyBytes = new ChannelHandler(ByteArrays.copy(aesKeyBytes), 11);
               byte[] hmacKeyBytes = keyProto.getHmacKey().getKeyValue().toByteArray();
               keyBuilder.hmacKeyBytes = new ChannelHandler(ByteArrays.copy(hmacKeyBytes), 11);
               keyBuilder.idRequirement = serializedKey.getIdRequirementOrNull();
               return keyBuilder.build();
            } catch (InvalidProtocolBufferException exception) {
               throw new GeneralSecurityException("Parsing AesCtrHmacAeadKey failed");
            }
         default:
            if (!serializedKey.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
               throw new IllegalArgumentException("Wrong type URL in call to AesEaxParameters.parseParameters");
            }
            try {
               VersionedSetting keyProto = VersionedSetting.parseFrom(serializedKey.getValue(), ExtensionRegistryLite.getEmptyRegistry());
               if (keyProto.getVersion() != 0) {
                  throw new GeneralSecurityException("Only version 0 keys are accepted");
               }
               KeyVariant variant = KeyVariant.EAX_UNPREFIXED;
               int keySize = keyProto.getKeyValue().size();
               if (keySize != 16 && keySize != 24 && keySize != 32) {
                  throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                        Integer.valueOf(keySize)));
               }
               // Only 12- or 16-byte IVs pass; for example, an IV size of 8 throws before the
               // prefix type is examined.
               int ivSize = keyProto.getParams().getIvSize();
               if (ivSize != 12 && ivSize != 16) {
                  throw new GeneralSecurityException(String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes",
                        Integer.valueOf(ivSize)));
               }
               OutputPrefixType prefixType = serializedKey.getOutputPrefixType();
               int ordinal = prefixType.ordinal();
               // Uses the same ordinal mapping as the AES-CTR-HMAC branch, giving EAX_PREFIXED,
               // EAX_LEGACY_PREFIXED or the unprefixed default.
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     if (ordinal != 3) {
                        if (ordinal != 4) {
                           throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
                        }
                        variant = KeyVariant.EAX_LEGACY_PREFIXED;
                     }
                  } else {
                     variant = KeyVariant.EAX_LEGACY_PREFIXED;
                  }
               } else {
                  variant = KeyVariant.EAX_PREFIXED;
               }
               // The tag size is fixed at 16 bytes rather than read from the proto. The chosen
               // variant's value field is cast to AesEaxParameters.Variant.
               AesEaxParameters parameters = AesEaxParameters.builder().setKeySizeBytes(keySize).setIvSizeBytes(ivSize).setTagSizeBytes(16).setVariant((AesEaxParameters.Variant) variant.value).build();
               KeyAssembler assembler = new KeyAssembler(10);
               assembler.keyBytes = null;
               assembler.idRequirement = null;
               assembler.parameters = parameters;
               byte[] keyBytes = keyProto.getKeyValue().toByteArray();
               assembler.keyBytes = new ChannelHandler(ByteArrays.copy(keyBytes), 11);
               assembler.idRequirement = serializedKey.getIdRequirementOrNull();
               return assembler.assemble();
            } catch (InvalidProtocolBufferException exception) {
               throw new GeneralSecurityException("Parsing AesEaxcKey failed");
            }
      }
   }

   @Override
   public Extractor[] createExtractors() {
      // Every call returns a new one-element array: kind 19 gets a ConfiguredExtractor created
      // with 0, kind 21 an AlternateExtractor, and any other kind a FallbackExtractor.
      switch (this.kind) {
         case 19:
            return new Extractor[]{new ConfiguredExtractor(0)};
         case 21:
            return new Extractor[]{new AlternateExtractor()};
         default:
            return new Extractor[]{new FallbackExtractor()};
      }
   }

   public Constructor loadExtractor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
      Constructor constructor;
      // Classes are looked up by name at run time. A missing class therefore surfaces as
      // ClassNotFoundException, and a class that is not an Extractor as ClassCastException from
      // asSubclass.
      switch (this.kind) {
         case 1:
            // Kind 1 calls the static isAvailable through reflection and returns null unless the
            // result is Boolean.TRUE, so callers must check for null. Otherwise it returns the
            // constructor that takes one int.
            Object available = Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable").invoke(null);
            constructor = Boolean.TRUE.equals(available) ? Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(new Class[]{Integer.TYPE}) : null;
            return constructor;
         default:
            // Every other kind returns the no-argument constructor without any availability check.
            constructor = Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor();
            break;
      }

      return constructor;
   }
}
