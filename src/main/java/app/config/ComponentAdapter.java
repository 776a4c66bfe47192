/*
 * One adapter object, set up with an integer code, serves four roles: component factory, success
 * continuation, byte encoder and JSON reader. Each role method switches on CONSTANT_CLASS, so the
 * same code means different things depending on which interface method is called. For example,
 * code 8 calls a registrar factory in createComponent but reads a stack frame in readJson. The
 * thread parser in readJson case 6 creates a second adapter with code 8 to read each element of
 * the frames array, so it depends on that mapping. The JSON readers fill a builder field by field
 * while walking an object, then ask it for the finished value.
 */
package app.config;

import components.ExecutorHolder;
import components.JsonTypeAdapter;

import concurrent.EmptyResult;

import report.ByteSource;
import report.FileContents;
import report.RolloutAssignment;

import android.util.Base64;
import android.util.JsonReader;

import app.featured.FeaturedItemHolder;
import app.wish.repository.WishDao;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import logging.Logger;

import parsing.Parser;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import builders.FileContentsBuilder;

import subscriptions.SingletonHolder;
import subscriptions.SubscriberSet;
import subscriptions.Subscriptions;

import sync.SyncEvent;
import sync.SyncResult;

import codec.JsonCodec;
import codec.ValueTransformer;

import encoding.Encoder;

public final class ComponentAdapter implements JsonTypeAdapter, ValueTransformer, Parser, SuccessContinuation {
    // Selects which factory, parser or continuation this instance stands for.
    public final int CONSTANT_CLASS;

    public ComponentAdapter(int i) {
        this.CONSTANT_CLASS = i;
    }

    @Override
    public final Object createComponent(FeaturedItemHolder componentContainer) {
        // Codes 0 through 12 each pick a registrar factory, an executor or a subscriptions object;
        // any other value, including 13 and negative codes, falls to the default branch.
        switch (this.CONSTANT_CLASS) {
            case 0:
                return AbtRegistrar.a(componentContainer);
            case 1:
                // Cases 1 to 3 fetch a scheduled executor from the registrar's holder fields and
                // cast it, which throws ClassCastException if the holder supplies some other type.
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 2:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 3:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            // Case 4 returns the shared EmptyResult instance whatever container is passed in.
            case 4:
                ExecutorHolder executorHolder = ExecutorsRegistrar.a;
                return EmptyResult.INSTANCE;
            case 5:
                return TransportRegistrar.a(componentContainer);
            case 6:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            case 7:
                // Collects every SubscriberSet registered in the container and pairs them with the
                // process-wide SingletonHolder.
                Set setByClass = componentContainer.getSetByClass(SubscriberSet.class);
                SingletonHolder singletonHolder2 = SingletonHolder.instance;
                // Lazy creation with a second check: the unlocked read skips the class lock once
                // the instance exists, and the repeated read inside the lock stops two threads
                // that both saw null from each creating a holder.
                if (singletonHolder2 == null) {
                    synchronized (SingletonHolder.class) {
                        singletonHolder2 = SingletonHolder.instance;
                        if (singletonHolder2 == null) {
                            singletonHolder2 = new SingletonHolder(0);
                            SingletonHolder.instance = singletonHolder2;
                        }
                    }
                }
                return new Subscriptions(setByClass, singletonHolder2);
            case 8:
                return FirebaseSessionsRegistrar.e(componentContainer);
            case 9:
                return FirebaseSessionsRegistrar.f(componentContainer);
            case 10:
                return FirebaseSessionsRegistrar.a(componentContainer);
            case 11:
                return FirebaseSessionsRegistrar.b(componentContainer);
            case 12:
                return FirebaseSessionsRegistrar.d(componentContainer);
            // Code 13 and any value without its own case reach this branch.
            default:
                return FirebaseSessionsRegistrar.c(componentContainer);
        }
    }

    /**
     * Both branches cast the incoming value, so a value of the wrong type throws
     * ClassCastException, then return an already completed task with a null result, letting the
     * chain continue without passing data on.
     */
    @Override
    public final Task then(Object obj) {
        switch (this.CONSTANT_CLASS) {
            case 11:
                // Code 11 expects a SyncEvent; every other code expects a SyncResult.
                SyncEvent syncEvent = (SyncEvent) obj;
                return Tasks.forResult(null);
            default:
                SyncResult syncResult = (SyncResult) obj;
                return Tasks.forResult(null);
        }
    }

    /**
     * Serialises the ByteSource with the shared JSON encoder and returns the text as UTF-8 bytes;
     * the CONSTANT_CLASS code plays no part here.
     */
    @Override
    public final Object apply(Object input) {
        ByteSource fileContents = (ByteSource) input;
        // getClass throws NullPointerException if Encoder.instance is null, before any encoding
        // starts.
        Encoder.instance.getClass();
        return JsonCodec.jsonEncoder.encode(fileContents).getBytes(Charset.forName("UTF-8"));
    }

    /**
     * Cases 4 to 7 consume one whole JSON object, from beginObject to endObject, leaving the
     * reader at the token after it; the other codes hand the reader to JsonCodec.
     */
    @Override
    public final Object readJson(JsonReader reader) throws IOException {
        switch (this.CONSTANT_CLASS) {
            case 0:
                return JsonCodec.readObject(reader);
            case 1:
                return JsonCodec.readObject(reader);
            case 2:
                return JsonCodec.readRecord(reader);
            case 3:
                return JsonCodec.readEntry(reader);
            case 4:
                // Parses a file entry; keys other than filename and contents are skipped, so extra
                // fields in the input do not cause errors.
                FileContentsBuilder builder = new FileContentsBuilder(28);
                reader.beginObject();
                while (reader.hasNext()) {
                    String nextName = reader.nextName();
                    nextName.getClass();
                    if (!nextName.equals("filename")) {
                        if (!nextName.equals("contents")) {
                            reader.skipValue();
                        } else {
                            // Contents arrive as Base64 text; flag 2 is Base64.NO_WRAP, the option
                            // for input without line breaks.
                            byte[] decode = Base64.decode(reader.nextString(), 2);
                            if (decode == null) {
                                throw new NullPointerException("Null contents");
                            }
                            builder.contents = decode;
                        }
                    } else {
                        String nextString = reader.nextString();
                        if (nextString == null) {
                            throw new NullPointerException("Null filename");
                        }
                        builder.filename = nextString;
                    }
                }
                reader.endObject();
                // Missing fields are gathered into one message. With neither key present, str
                // becomes " filename contents" and the exception reads "Missing required
                // properties: filename contents".
                String str = "";
                if (((String) builder.filename) == null) {
                    str = " filename";
                }
                if (((byte[]) builder.contents) == null) {
                    str = str.concat(" contents");
                }
                if (str.isEmpty()) {
                    return new FileContents((String) builder.filename, (byte[]) builder.contents);
                }
                throw new IllegalStateException("Missing required properties:".concat(str));
            case 5:
                // Parses a rollout entry: templateVersion as a long, a nested rolloutVariant
                // object, and parameterKey and parameterValue as strings. Unknown keys are
                // skipped, and the builder assembles the result at the end.
                WishDao rolloutBuilder = new WishDao(20);
                reader.beginObject();
                while (reader.hasNext()) {
                    String nextName2 = reader.nextName();
                    nextName2.getClass();
                    switch (nextName2) {
                        case "templateVersion":
                            rolloutBuilder.fourth = reader.nextLong();
                            break;
                        case "rolloutVariant": {
                            // The nested object is read completely here, and both ids are
                            // required. A variant lacking rolloutId throws with " rolloutId" in
                            // the message, and one lacking both gives " rolloutId variantId".
                            reader.beginObject();
                            String variantId = null;
                            String rolloutId = null;
                            while (reader.hasNext()) {
                                String nextName3 = reader.nextName();
                                nextName3.getClass();
                                if (!nextName3.equals("variantId")) {
                                    if (!nextName3.equals("rolloutId")) {
                                        reader.skipValue();
                                    } else {
                                        rolloutId = reader.nextString();
                                        if (rolloutId == null) {
                                            throw new NullPointerException("Null rolloutId");
                                        }
                                    }
                                } else {
                                    variantId = reader.nextString();
                                    if (variantId == null) {
                                        throw new NullPointerException("Null variantId");
                                    }
                                }
                            }
                            reader.endObject();
                            String missingProperties = "";
                            if (rolloutId == null) {
                                missingProperties = " rolloutId";
                            }
                            if (variantId == null) {
                                missingProperties = missingProperties.concat(" variantId");
                            }
                            if (missingProperties.isEmpty()) {
                                // A repeated rolloutVariant key replaces the earlier assignment,
                                // because the builder field is simply overwritten.
                                rolloutBuilder.first = new RolloutAssignment(rolloutId, variantId);
                            } else {
                                throw new IllegalStateException("Missing required properties:".concat(missingProperties));
                            }
                            break;
                        }
                        case "parameterKey": {
                            String nextString3 = reader.nextString();
                            if (nextString3 == null) {
                                throw new NullPointerException("Null parameterKey");
                            }
                            rolloutBuilder.second = nextString3;
                            break;
                        }
                        case "parameterValue": {
                            String nextString2 = reader.nextString();
                            if (nextString2 == null) {
                                throw new NullPointerException("Null parameterValue");
                            }
                            rolloutBuilder.third = nextString2;
                            break;
                        }
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
                // The top-level fields are only stored as they are read; buildRolloutEntry turns
                // them into the returned entry.
                return rolloutBuilder.buildRolloutEntry();
            case 6:
                // Parses a thread record with a name, an integer importance and a list of frames.
                Logger threadBuilder = new Logger(29);
                reader.beginObject();
                while (reader.hasNext()) {
                    String nextName4 = reader.nextName();
                    nextName4.getClass();
                    switch (nextName4) {
                        case "name": {
                            String nextString4 = reader.nextString();
                            if (nextString4 == null) {
                                throw new NullPointerException("Null name");
                            }
                            threadBuilder.name = nextString4;
                            break;
                        }
                        case "importance":
                            threadBuilder.importance = reader.nextInt();
                            break;
                        case "frames": {
                            // Frames are read element by element with a new adapter using code 8,
                            // whose readJson branch reads one frame; changing that code's mapping
                            // changes how thread frames are parsed.
                            List frames = JsonCodec.readList(reader, new ComponentAdapter(8));
                            if (frames == null) {
                                throw new NullPointerException("Null frames");
                            }
                            threadBuilder.frames = frames;
                            break;
                        }
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
                return threadBuilder.buildThread();
            case 7:
                // Parses a module record; the four known fields go straight into the builder as
                // they appear, and unknown keys are skipped.
                WishDao moduleBuilder = new WishDao(18);
                reader.beginObject();
                while (reader.hasNext()) {
                    String nextName5 = reader.nextName();
                    nextName5.getClass();
                    switch (nextName5) {
                        case "name": {
                            String nextString5 = reader.nextString();
                            if (nextString5 == null) {
                                throw new NullPointerException("Null name");
                            }
                            moduleBuilder.third = nextString5;
                            break;
                        }
                        case "size":
                            moduleBuilder.second = reader.nextLong();
                            break;
                        case "uuid":
                            // The uuid is Base64 text without line breaks; its decoded bytes
                            // become a String using ByteSource.CHARSET rather than the platform
                            // default.
                            moduleBuilder.fourth = new String(Base64.decode(reader.nextString(), 2), ByteSource.CHARSET);
                            break;
                        case "baseAddress":
                            moduleBuilder.first = reader.nextLong();
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
                return moduleBuilder.buildModule();
            case 8:
                return JsonCodec.readFrame(reader);
            // Codes above 8, and negative codes, also read a frame, the same as case 8.
            default:
                return JsonCodec.readFrame(reader);
        }
    }
}
