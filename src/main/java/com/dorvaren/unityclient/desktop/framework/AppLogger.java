/*
 * Keeps a table of static AspectJ join-point descriptors and the one initializer that fills it.
 * Each descriptor pairs the kind "method-call" with a method signature and a line value. Together
 * they cover log4j logging, StringBuilder message building, File and BufferedWriter I/O,
 * Application settings reads, desEncrypt calls and stack-trace formatting, all recorded against
 * UnityClientBase.java. initCallSites builds every descriptor from one Factory and assigns each to
 * its own static field, and no other code here writes them. The fields are class-wide shared
 * state, so initCallSites has to run before any field is read, and running it again reassigns
 * every one.
 */
package com.dorvaren.unityclient.desktop.framework;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * AppLogger is a LoggingException, so an Exception and an ApplicationLogger. Because Exception is Serializable,
 * instances can be serialized. The static join-point descriptors below are not part of that
 * serialized form, so a copy read back in another JVM uses that JVM's own static state.
 */
public class AppLogger extends LoggingException {
    /**
     * Each field holds one AspectJ static part, and each static part describes a single call,
     * identified by its kind, signature and source location. Fields are declared in string order
     * of their suffix (0, 1, 10 … 19, 2, 20 …) up to 75, then 76 to 262 in one block, so the suffix is only a label and says nothing
     * about where the call sits. Every field stays null until initCallSites assigns it, and
     * anything that reads one earlier gets null.
     */
    private static JoinPoint.StaticPart callSite_0;
    /**
     * Holds the Object.getClass descriptor for line value 70. It shares that line with the
     * append(Object) descriptor in callSite_2, and a Class value can only reach StringBuilder
     * through that overload because no append overload takes a Class.
     */
    private static JoinPoint.StaticPart callSite_1;
    /**
     * First of two append(String) descriptors at line value 79, the other being callSite_11. The
     * two are identical in every argument but still live in separate fields, so a change to that
     * call has to be made in both places where it applies.
     */
    private static JoinPoint.StaticPart callSite_10;
    private static JoinPoint.StaticPart callSite_11;
    private static JoinPoint.StaticPart callSite_12;
    private static JoinPoint.StaticPart callSite_13;
    private static JoinPoint.StaticPart callSite_14;
    private static JoinPoint.StaticPart callSite_15;
    private static JoinPoint.StaticPart callSite_16;
    private static JoinPoint.StaticPart callSite_17;
    private static JoinPoint.StaticPart callSite_18;
    private static JoinPoint.StaticPart callSite_19;
    /**
     * Holds the append(Object) descriptor for line value 70. In this string order it is declared
     * after callSite_19, but by suffix it is the third of the seven descriptors, callSite_0 to
     * callSite_6, that share line value 70.
     */
    private static JoinPoint.StaticPart callSite_2;
    /**
     * Holds the Logger.log descriptor that ends the line-value-84 group. That group is getLogger,
     * getClass, append(Object), two append(String), toString and log, the same seven-call shape
     * recorded at 70 and 79.
     */
    private static JoinPoint.StaticPart callSite_20;
    /**
     * Holds the isConnectionsLoggable descriptor at line value 94, just before the group at 95
     * (callSite_22 to callSite_29), whose calls include desEncrypt and Logger.log. Every
     * isConnectionsLoggable descriptor in this table is followed one or two line values later by a
     * getLogger descriptor, never by getRootLogger.
     */
    private static JoinPoint.StaticPart callSite_21;
    private static JoinPoint.StaticPart callSite_22;
    private static JoinPoint.StaticPart callSite_23;
    private static JoinPoint.StaticPart callSite_24;
    private static JoinPoint.StaticPart callSite_25;
    private static JoinPoint.StaticPart callSite_26;
    private static JoinPoint.StaticPart callSite_27;
    private static JoinPoint.StaticPart callSite_28;
    private static JoinPoint.StaticPart callSite_29;
    private static JoinPoint.StaticPart callSite_3;
    /**
     * isConnectionsLoggable at line value 107, paired with the group at 108 (callSite_31 to
     * callSite_38). That group has the same eight-call shape as the one at 95, with desEncrypt
     * recorded between two append(String) descriptors.
     */
    private static JoinPoint.StaticPart callSite_30;
    private static JoinPoint.StaticPart callSite_31;
    private static JoinPoint.StaticPart callSite_32;
    private static JoinPoint.StaticPart callSite_33;
    private static JoinPoint.StaticPart callSite_34;
    private static JoinPoint.StaticPart callSite_35;
    private static JoinPoint.StaticPart callSite_36;
    private static JoinPoint.StaticPart callSite_37;
    private static JoinPoint.StaticPart callSite_38;
    private static JoinPoint.StaticPart callSite_39;
    /**
     * One of two append(String) descriptors at line value 70, together with callSite_3. Both sit
     * between the append(Object) of callSite_2 and the toString of callSite_5.
     */
    private static JoinPoint.StaticPart callSite_4;
    private static JoinPoint.StaticPart callSite_40;
    private static JoinPoint.StaticPart callSite_41;
    private static JoinPoint.StaticPart callSite_42;
    private static JoinPoint.StaticPart callSite_43;
    private static JoinPoint.StaticPart callSite_44;
    private static JoinPoint.StaticPart callSite_45;
    private static JoinPoint.StaticPart callSite_46;
    private static JoinPoint.StaticPart callSite_47;
    private static JoinPoint.StaticPart callSite_48;
    private static JoinPoint.StaticPart callSite_49;
    /**
     * The toString descriptor for line value 70. It returns java.lang.String, the type that
     * Logger.log then takes as its Object message parameter in callSite_6.
     */
    private static JoinPoint.StaticPart callSite_5;
    private static JoinPoint.StaticPart callSite_50;
    private static JoinPoint.StaticPart callSite_51;
    private static JoinPoint.StaticPart callSite_52;
    /**
     * Holds isTraceLogON at line value 138. The group that follows at 139 starts with
     * getRootLogger, not getLogger, and the same trace-check-then-root-logger pairing recurs at
     * 280 to 282 and 297 to 299.
     */
    private static JoinPoint.StaticPart callSite_53;
    private static JoinPoint.StaticPart callSite_54;
    private static JoinPoint.StaticPart callSite_55;
    private static JoinPoint.StaticPart callSite_56;
    private static JoinPoint.StaticPart callSite_57;
    private static JoinPoint.StaticPart callSite_58;
    private static JoinPoint.StaticPart callSite_59;
    /**
     * Holds the Logger.log descriptor at line value 70, the last of that line's seven descriptors
     * by suffix.
     */
    private static JoinPoint.StaticPart callSite_6;
    private static JoinPoint.StaticPart callSite_60;
    private static JoinPoint.StaticPart callSite_61;
    private static JoinPoint.StaticPart callSite_62;
    private static JoinPoint.StaticPart callSite_63;
    private static JoinPoint.StaticPart callSite_64;
    private static JoinPoint.StaticPart callSite_65;
    private static JoinPoint.StaticPart callSite_66;
    private static JoinPoint.StaticPart callSite_67;
    /**
     * Holds getConfigProperties at line value 159, followed by setConfigProperties at 160 in
     * callSite_69. Together they are the only read-then-write pair of Application calls in the
     * table.
     */
    private static JoinPoint.StaticPart callSite_68;
    private static JoinPoint.StaticPart callSite_69;
    /**
     * Holds the getLogger descriptor that opens the line-value-79 group (callSite_7 to
     * callSite_13).
     */
    private static JoinPoint.StaticPart callSite_7;
    /**
     * getConfigProperties is recorded again at line value 162 and again at 165 (callSite_82). Each
     * occurrence has its own field, so a signature change to that accessor has to be applied to
     * all three, callSite_68 included.
     */
    private static JoinPoint.StaticPart callSite_70;
    private static JoinPoint.StaticPart callSite_71;
    private static JoinPoint.StaticPart callSite_72;
    private static JoinPoint.StaticPart callSite_73;
    private static JoinPoint.StaticPart callSite_74;
    private static JoinPoint.StaticPart callSite_75;
    /**
     * Holds the getClass descriptor for line value 79. Like every getClass descriptor here, it is
     * followed by an append(Object) at the same line value, in this case callSite_9.
     */
    private static JoinPoint.StaticPart callSite_8;
    /**
     * Holds the append(Object) descriptor for line value 79.
     */
    private static JoinPoint.StaticPart callSite_9;
    /**
     * Suffixes 76 to 262 share one declaration, yet each name is still its own private static
     * field that starts at null. Their descriptors carry line values from 163 to 342.
     */
    private static JoinPoint.StaticPart
            callSite_76, callSite_77, callSite_78, callSite_79, callSite_80, callSite_81, callSite_82, callSite_83, callSite_84, callSite_85,
            callSite_86, callSite_87, callSite_88, callSite_89, callSite_90, callSite_91, callSite_92, callSite_93, callSite_94, callSite_95,
            callSite_96, callSite_97, callSite_98, callSite_99, callSite_100, callSite_101, callSite_102, callSite_103, callSite_104, callSite_105,
            callSite_106, callSite_107, callSite_108, callSite_109, callSite_110, callSite_111, callSite_112, callSite_113, callSite_114, callSite_115,
            callSite_116, callSite_117, callSite_118, callSite_119, callSite_120, callSite_121, callSite_122, callSite_123, callSite_124, callSite_125,
            callSite_126, callSite_127, callSite_128, callSite_129, callSite_130, callSite_131, callSite_132, callSite_133, callSite_134, callSite_135,
            callSite_136, callSite_137, callSite_138, callSite_139, callSite_140, callSite_141, callSite_142, callSite_143, callSite_144, callSite_145,
            callSite_146, callSite_147, callSite_148, callSite_149, callSite_150, callSite_151, callSite_152, callSite_153, callSite_154, callSite_155,
            callSite_156, callSite_157, callSite_158, callSite_159, callSite_160, callSite_161, callSite_162, callSite_163, callSite_164, callSite_165,
            callSite_166, callSite_167, callSite_168, callSite_169, callSite_170, callSite_171, callSite_172, callSite_173, callSite_174, callSite_175,
            callSite_176, callSite_177, callSite_178, callSite_179, callSite_180, callSite_181, callSite_182, callSite_183, callSite_184, callSite_185,
            callSite_186, callSite_187, callSite_188, callSite_189, callSite_190, callSite_191, callSite_192, callSite_193, callSite_194, callSite_195,
            callSite_196, callSite_197, callSite_198, callSite_199, callSite_200, callSite_201, callSite_202, callSite_203, callSite_204, callSite_205,
            callSite_206, callSite_207, callSite_208, callSite_209, callSite_210, callSite_211, callSite_212, callSite_213, callSite_214, callSite_215,
            callSite_216, callSite_217, callSite_218, callSite_219, callSite_220, callSite_221, callSite_222, callSite_223, callSite_224, callSite_225,
            callSite_226, callSite_227, callSite_228, callSite_229, callSite_230, callSite_231, callSite_232, callSite_233, callSite_234, callSite_235,
            callSite_236, callSite_237, callSite_238, callSite_239, callSite_240, callSite_241, callSite_242, callSite_243, callSite_244, callSite_245,
            callSite_246, callSite_247, callSite_248, callSite_249, callSite_250, callSite_251, callSite_252, callSite_253, callSite_254, callSite_255,
            callSite_256, callSite_257, callSite_258, callSite_259, callSite_260, callSite_261, callSite_262;

    // Builds the AspectJ join-point descriptors for the calls this class makes.
    private static void initCallSites() {
        // Every descriptor from this Factory reports this file name as its source file. The name
        // given is UnityClientBase.java, not AppLogger, so source locations point into that file.
        // The class argument becomes the lexical type recorded for each descriptor.
        Factory factory = new Factory("UnityClientBase.java", AppLogger.class);
        // makeSJP takes the join-point kind, the signature and the source line. makeMethodSig's
        // arguments, in order, are: modifiers as a hex string, method name, declaring type,
        // parameter types, parameter names, thrown types and return type. Here "9" is 0x9, which
        // is public (0x1) plus static (0x8). That matches the static Logger.getLogger.
        callSite_0 = factory.makeSJP("method-call", factory.makeMethodSig("9", "getLogger", "org.apache.log4j.Logger", "java.lang.String", "name", "", "org.apache.log4j.Logger"), 70);
        // "111" is hex 0x111, which is public (0x1) plus final (0x10) plus native (0x100). These
        // are the modifiers of Object.getClass. The line value 70 is shared with callSite_0 and
        // callSite_2 through callSite_6. Calls on one line each get their own descriptor, told
        // apart only by signature and field, never by position.
        callSite_1 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 70);
        // append(String) here and append(Object) in callSite_2 are different overloads, and the
        // parameter-type string decides which one is meant. If a call moves to the other overload,
        // its descriptor's parameter type has to change with it, or the signature will not match
        // the call.
        callSite_10 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 79);
        // Line values 174 to 178 record appends, getLoginID with String.valueOf,
        // getPROPERTY_FILE_NAME, two toString calls, one write(String) and close. The write at 177
        // takes a String, the type both toString descriptors return.
        callSite_100 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 176);
        // Shares line value 177 with the write in callSite_102. Only one other toString in the
        // table shares a line value with a write: callSite_142 at 226.
        callSite_101 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 177);
        // The sixth argument lists declared exceptions. BufferedWriter.write and close record
        // java.io.IOException, while every StringBuilder call leaves it empty. An empty string
        // here means no declared exceptions.
        callSite_102 = factory.makeSJP("method-call", factory.makeMethodSig("1", "write", "java.io.BufferedWriter", "java.lang.String", "arg0", "java.io.IOException", "void"), 177);
        // close is recorded with IOException like write. It sits one line value after the write at
        // 177, the same write-then-close spacing as 226 and 227 (callSite_143, callSite_144),
        // whereas the writes at 186 and 188 are followed by close at 190.
        callSite_103 = factory.makeSJP("method-call", factory.makeMethodSig("1", "close", "java.io.BufferedWriter", "", "", "java.io.IOException", "void"), 178);
        // File.exists at line value 180 opens a second exists, createNewFile and setWritable
        // sequence (180, 181, 183), after the first at 169, 171 and 173. Only the first sequence
        // also records getParentFile and mkdirs, at 170.
        callSite_104 = factory.makeSJP("method-call", factory.makeMethodSig("1", "exists", "java.io.File", "", "", "", "boolean"), 180);
        // createNewFile returns boolean and declares IOException, so its exception string is
        // filled in, while the exists call one line value earlier leaves that string empty.
        callSite_105 = factory.makeSJP("method-call", factory.makeMethodSig("1", "createNewFile", "java.io.File", "", "", "java.io.IOException", "boolean"), 181);
        // Same signature as callSite_93 at line value 173. In the source locations they report,
        // only the line value tells the two descriptors apart.
        callSite_106 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setWritable", "java.io.File", "boolean", "arg0", "", "boolean"), 183);
        // "21" is hex 0x21, which is public (0x1) plus synchronized (0x20). Not every Application
        // accessor uses it: isStartUpComplete in callSite_118 and getMONITORED_USER_FILE_NAME in
        // callSite_122 are recorded as plain "1". The modifier string therefore has to follow each
        // target's own declaration rather than a pattern for the class.
        callSite_107 = factory.makeSJP("method-call", factory.makeMethodSig("21", "isPasswordPersistent", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "boolean"), 185);
        // getLoginID shares line value 186 with the write in callSite_109. No StringBuilder or
        // valueOf descriptor is recorded at 186, so the two are the only calls described on that
        // line.
        callSite_108 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getLoginID", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.lang.String"), 186);
        // This write and the one at line value 188 (callSite_110) are the two writes recorded
        // between isPasswordPersistent at 185 and close at 190.
        callSite_109 = factory.makeSJP("method-call", factory.makeMethodSig("1", "write", "java.io.BufferedWriter", "java.lang.String", "arg0", "java.io.IOException", "void"), 186);
        // Second append(String) at line value 79, between the append(Object) of callSite_9 and the
        // toString of callSite_12.
        callSite_11 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 79);
        // A write at line value 188 with no other descriptor on that line value, so nothing
        // recorded at 188 builds its argument.
        callSite_110 = factory.makeSJP("method-call", factory.makeMethodSig("1", "write", "java.io.BufferedWriter", "java.lang.String", "arg0", "java.io.IOException", "void"), 188);
        // close at line value 190 ends the sequence that began with isPasswordPersistent at 185.
        // It carries the same signature as callSite_103 and callSite_144.
        callSite_111 = factory.makeSJP("method-call", factory.makeMethodSig("1", "close", "java.io.BufferedWriter", "", "", "java.io.IOException", "void"), 190);
        // Array types use JVM descriptor form, so "[Ljava.lang.StackTraceElement;" is
        // StackTraceElement[]. The declaring type is the static type of the receiver at the call,
        // here FileNotFoundException, and not the class where getStackTrace is declared. That is
        // why the same method appears under IOException in callSite_115 and under Exception in
        // callSite_148.
        callSite_112 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStackTrace", "java.io.FileNotFoundException", "", "", "", "[Ljava.lang.StackTraceElement;"), 193);
        // This is the static Arrays.toString(Object[]) overload ("9"), with its parameter written
        // in descriptor form as "[Ljava.lang.Object;". A StackTraceElement[] argument matches it
        // because Java arrays are covariant.
        callSite_113 = factory.makeSJP("method-call", factory.makeMethodSig("9", "toString", "java.util.Arrays", "[Ljava.lang.Object;", "arg0", "", "java.lang.String"), 193);
        // This signature is recorded against UnityClientBase as the declaring type, with the
        // declared parameter name message. Project methods keep their source parameter names,
        // while JDK targets in this table use positional names such as arg0.
        callSite_114 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.framework.UnityClientBase", "java.lang.String", "message", "", "void"), 193);
        // Second getStackTrace, Arrays.toString and logException triple, at line value 196. It
        // differs from the triple at 193 (callSite_112 to callSite_114) only in its declaring
        // type, IOException, and in its line value.
        callSite_115 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStackTrace", "java.io.IOException", "", "", "", "[Ljava.lang.StackTraceElement;"), 196);
        // Arrays.toString(Object[]) returns a String, which matches the single String parameter
        // recorded for logException at the same line value. For a null array it returns the text
        // "null" rather than throwing.
        callSite_116 = factory.makeSJP("method-call", factory.makeMethodSig("9", "toString", "java.util.Arrays", "[Ljava.lang.Object;", "arg0", "", "java.lang.String"), 196);
        // logException is recorded as a public instance method ("1") returning void with no
        // declared exceptions. It appears at line values 193, 196, 231 and 235, each time right
        // after an Arrays.toString descriptor.
        callSite_117 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.framework.UnityClientBase", "java.lang.String", "message", "", "void"), 196);
        // isStartUpComplete at line value 211 is the only descriptor for that method, and no other
        // call is recorded until line value 215.
        callSite_118 = factory.makeSJP("method-call", factory.makeMethodSig("1", "isStartUpComplete", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "boolean"), 211);
        // getLoginID at line value 215 opens a group of getLoginID, valueOf, append,
        // getMONITORED_USER_FILE_NAME, append and toString. This is the same mix as at 163, with
        // getMONITORED_USER_FILE_NAME in place of getPROPERTY_FILE_NAME.
        callSite_119 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getLoginID", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.lang.String"), 215);
        // The toString descriptor for line value 79. It returns the String that Logger.log in
        // callSite_13 accepts as its Object message.
        callSite_12 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 79);
        // String.valueOf(Object) is static ("9") and returns String. A null argument produces the
        // text "null" rather than an exception, so the concatenation it feeds never fails on a
        // null login ID.
        callSite_120 = factory.makeSJP("method-call", factory.makeMethodSig("9", "valueOf", "java.lang.String", "java.lang.Object", "arg0", "", "java.lang.String"), 215);
        // First append(String) at line value 215. It takes the String returned by String.valueOf
        // in callSite_120.
        callSite_121 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 215);
        // The same six-call mix occurs four times: at 163, at 175 to 176, at 215 and at 224 to
        // 225. The two with getMONITORED_USER_FILE_NAME record it as "1", and the two with
        // getPROPERTY_FILE_NAME record "21".
        callSite_122 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getMONITORED_USER_FILE_NAME", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.lang.String"), 215);
        // Second append(String) at line value 215. Its String argument type matches what
        // getMONITORED_USER_FILE_NAME returns.
        callSite_123 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 215);
        // toString closes the line-value-215 group. No write or log descriptor shares that line
        // value.
        callSite_124 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 215);
        // File.exists at line value 217 starts the third file sequence: exists, then getParentFile
        // and mkdir at 218, then createNewFile at 219.
        callSite_125 = factory.makeSJP("method-call", factory.makeMethodSig("1", "exists", "java.io.File", "", "", "", "boolean"), 217);
        // getParentFile returns java.io.File, the receiver type recorded for the mkdir descriptor
        // at the same line value in callSite_127.
        callSite_126 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getParentFile", "java.io.File", "", "", "", "java.io.File"), 218);
        // Each descriptor names the exact method called. mkdir here and mkdirs in callSite_91 are
        // separate signatures, even though both act on the result of getParentFile.
        callSite_127 = factory.makeSJP("method-call", factory.makeMethodSig("1", "mkdir", "java.io.File", "", "", "", "boolean"), 218);
        // createNewFile at line value 219 completes the third sequence. Unlike the sequences
        // ending at 173 and 183, no setWritable descriptor follows it.
        callSite_128 = factory.makeSJP("method-call", factory.makeMethodSig("1", "createNewFile", "java.io.File", "", "", "java.io.IOException", "boolean"), 219);
        // "601" is hex and includes public (0x1) and abstract (0x400), as expected for an
        // interface method such as List.iterator. The iterator, next and hasNext descriptors
        // together cover one for-each loop's calls. hasNext (callSite_135) carries the same line
        // value as iterator and next, despite its higher suffix.
        callSite_129 = factory.makeSJP("method-call", factory.makeMethodSig("601", "iterator", "java.util.List", "", "", "", "java.util.Iterator"), 221);
        // When a method has several parameters, the types and names are joined with ":" in the
        // same order. Here that is Priority then Object, named priority and message. Both lists
        // must stay aligned and the same length, so adding or reordering a parameter means editing
        // both strings together.
        callSite_13 = factory.makeSJP("method-call", factory.makeMethodSig("1", "log", "org.apache.log4j.Logger", "org.apache.log4j.Priority:java.lang.Object", "priority:message", "", "void"), 79);
        // Iterator.next is declared with an erased return type, so the descriptor records
        // java.lang.Object whatever element type the loop uses. callSite_79 at line value 164
        // records the same.
        callSite_130 = factory.makeSJP("method-call", factory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"), 221);
        // The loop body at line value 222 records valueOf, append, toString and then another
        // append (callSite_131 to callSite_134). A second append after a toString is also recorded
        // at 165.
        callSite_131 = factory.makeSJP("method-call", factory.makeMethodSig("9", "valueOf", "java.lang.String", "java.lang.Object", "arg0", "", "java.lang.String"), 222);
        callSite_132 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 222);
        callSite_133 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 222);
        // Trailing append(String) at line value 222. It follows the toString of callSite_133
        // rather than preceding it.
        callSite_134 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 222);
        callSite_135 = factory.makeSJP("method-call", factory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"), 221);
        // getLoginID at line value 224 starts the fourth getLoginID, valueOf and append run,
        // continuing at 225 with getMONITORED_USER_FILE_NAME, append and toString.
        callSite_136 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getLoginID", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.lang.String"), 224);
        callSite_137 = factory.makeSJP("method-call", factory.makeMethodSig("9", "valueOf", "java.lang.String", "java.lang.Object", "arg0", "", "java.lang.String"), 224);
        callSite_138 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 224);
        // getMONITORED_USER_FILE_NAME is recorded with modifier "1" again here, matching
        // callSite_122. Both descriptors for that accessor have to change together if its
        // declaration changes.
        callSite_139 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getMONITORED_USER_FILE_NAME", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.lang.String"), 225);
        // getLogger at line value 84, opening the group that ends with callSite_20.
        callSite_14 = factory.makeSJP("method-call", factory.makeMethodSig("9", "getLogger", "org.apache.log4j.Logger", "java.lang.String", "name", "", "org.apache.log4j.Logger"), 84);
        callSite_140 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 225);
        callSite_141 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 225);
        // toString at line value 226 shares that line with the write in callSite_143, which takes
        // a String.
        callSite_142 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 226);
        callSite_143 = factory.makeSJP("method-call", factory.makeMethodSig("1", "write", "java.io.BufferedWriter", "java.lang.String", "arg0", "java.io.IOException", "void"), 226);
        // close at line value 227, one line value after the write at 226, with the same signature
        // as the earlier close descriptors.
        callSite_144 = factory.makeSJP("method-call", factory.makeMethodSig("1", "close", "java.io.BufferedWriter", "", "", "java.io.IOException", "void"), 227);
        // At line values 231 and 235 the stack-trace triple repeats for FileNotFoundException and
        // then Exception. This follows the pair at 193 and 196 for FileNotFoundException and
        // IOException.
        callSite_145 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStackTrace", "java.io.FileNotFoundException", "", "", "", "[Ljava.lang.StackTraceElement;"), 231);
        callSite_146 = factory.makeSJP("method-call", factory.makeMethodSig("9", "toString", "java.util.Arrays", "[Ljava.lang.Object;", "arg0", "", "java.lang.String"), 231);
        callSite_147 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.framework.UnityClientBase", "java.lang.String", "message", "", "void"), 231);
        // Exception is the receiver's static type here, and it is also the declaring type of the
        // getStackTrace recorded at line value 243 in callSite_156.
        callSite_148 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStackTrace", "java.lang.Exception", "", "", "", "[Ljava.lang.StackTraceElement;"), 235);
        callSite_149 = factory.makeSJP("method-call", factory.makeMethodSig("9", "toString", "java.util.Arrays", "[Ljava.lang.Object;", "arg0", "", "java.lang.String"), 235);
        // getClass at line value 84, again followed by an append(Object) descriptor (callSite_16).
        callSite_15 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 84);
        callSite_150 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.framework.UnityClientBase", "java.lang.String", "message", "", "void"), 235);
        // Line value 243 holds twelve descriptors, callSite_151 to callSite_162: getLogger,
        // valueOf, six append(String), getStackTrace, Arrays.toString, toString and log.
        callSite_151 = factory.makeSJP("method-call", factory.makeMethodSig("9", "getLogger", "org.apache.log4j.Logger", "java.lang.String", "name", "", "org.apache.log4j.Logger"), 243);
        // valueOf at line value 243 returns String, the type of the three append(String)
        // descriptors recorded after it.
        callSite_152 = factory.makeSJP("method-call", factory.makeMethodSig("9", "valueOf", "java.lang.String", "java.lang.Object", "arg0", "", "java.lang.String"), 243);
        callSite_153 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 243);
        callSite_154 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 243);
        callSite_155 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 243);
        // Unlike the triples at 193 to 235, no logException descriptor shares this line value. The
        // stack-trace text formatted here is recorded among append descriptors, and the group ends
        // with Logger.log.
        callSite_156 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStackTrace", "java.lang.Exception", "", "", "", "[Ljava.lang.StackTraceElement;"), 243);
        // Arrays.toString at line value 243 has the same signature as at 193, 196, 231 and 235,
        // yet it needs its own field.
        callSite_157 = factory.makeSJP("method-call", factory.makeMethodSig("9", "toString", "java.util.Arrays", "[Ljava.lang.Object;", "arg0", "", "java.lang.String"), 243);
        callSite_158 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 243);
        callSite_159 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 243);
        // append(Object) at line value 84. Its receiver and argument types are the same as at 70
        // and 79.
        callSite_16 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.Object", "arg0", "", "java.lang.StringBuilder"), 84);
        callSite_160 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 243);
        callSite_161 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 243);
        // Logger.log ends the line-value-243 group with the two-parameter Priority and Object
        // signature.
        callSite_162 = factory.makeSJP("method-call", factory.makeMethodSig("1", "log", "org.apache.log4j.Logger", "org.apache.log4j.Priority:java.lang.Object", "priority:message", "", "void"), 243);
        // Line value 249 records getLogger, valueOf, four appends, toString and log (callSite_163
        // to callSite_170). This matches the group at 243 without the stack-trace pair and with
        // four appends instead of six.
        callSite_163 = factory.makeSJP("method-call", factory.makeMethodSig("9", "getLogger", "org.apache.log4j.Logger", "java.lang.String", "name", "", "org.apache.log4j.Logger"), 249);
        callSite_164 = factory.makeSJP("method-call", factory.makeMethodSig("9", "valueOf", "java.lang.String", "java.lang.Object", "arg0", "", "java.lang.String"), 249);
        callSite_165 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 249);
        callSite_166 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 249);
        callSite_167 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 249);
        callSite_168 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 249);
        callSite_169 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 249);
        // append(String) at line value 84, the first of two before the toString of callSite_19.
        callSite_17 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 84);
        callSite_170 = factory.makeSJP("method-call", factory.makeMethodSig("1", "log", "org.apache.log4j.Logger", "org.apache.log4j.Priority:java.lang.Object", "priority:message", "", "void"), 249);
        // isConnectionsLoggable comes before the logging calls that share the following line
        // values. These checks are recorded as separate calls, each with its own descriptor per
        // call site, even where the signature repeats exactly.
        callSite_171 = factory.makeSJP("method-call", factory.makeMethodSig("21", "isConnectionsLoggable", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "boolean"), 255);
        // The group at line value 256 has one valueOf, eight appends (callSite_173 to
        // callSite_180) and one toString. Its getLogger, desEncrypt and log are recorded on the
        // next line value, 257.
        callSite_172 = factory.makeSJP("method-call", factory.makeMethodSig("9", "valueOf", "java.lang.String", "java.lang.Object", "arg0", "", "java.lang.String"), 256);
        callSite_173 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 256);
        callSite_174 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 256);
        callSite_175 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 256);
        callSite_176 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 256);
        callSite_177 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 256);
        callSite_178 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 256);
        callSite_179 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 256);
        // Second append(String) at line value 84, ahead of toString in callSite_19.
        callSite_18 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 84);
        // Eighth and last append at line value 256. Suffix 180 sorts after 18 in string order, so
        // it is assigned after callSite_18.
        callSite_180 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 256);
        // toString closes the line-value-256 group.
        callSite_181 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 256);
        // getLogger at line value 257 is followed at the same line value by desEncrypt and log.
        callSite_182 = factory.makeSJP("method-call", factory.makeMethodSig("9", "getLogger", "org.apache.log4j.Logger", "java.lang.String", "name", "", "org.apache.log4j.Logger"), 257);
        // DESCodec.desEncrypt is recorded as a public instance method ("1") that takes a String
        // named message and returns a String. Its descriptor carries the same line value as the
        // getLogger and log descriptors next to it.
        callSite_183 = factory.makeSJP("method-call", factory.makeMethodSig("1", "desEncrypt", "com.dorvaren.unityclient.desktop.framework.util.DESCodec", "java.lang.String", "message", "", "java.lang.String"), 257);
        // Logger.log at line value 257 ends the first check, build and log layout: the check at
        // 255, string building at 256, and getLogger, desEncrypt and log at 257.
        callSite_184 = factory.makeSJP("method-call", factory.makeMethodSig("1", "log", "org.apache.log4j.Logger", "org.apache.log4j.Priority:java.lang.Object", "priority:message", "", "void"), 257);
        // isConnectionsLoggable at line value 264 starts the same three-line layout. String
        // building is at 265 (valueOf, four appends, toString), then getLogger, desEncrypt and log
        // follow at 266, with half as many appends as at 256.
        callSite_185 = factory.makeSJP("method-call", factory.makeMethodSig("21", "isConnectionsLoggable", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "boolean"), 264);
        // valueOf at line value 265 precedes the four append(String) descriptors callSite_187 to
        // callSite_190.
        callSite_186 = factory.makeSJP("method-call", factory.makeMethodSig("9", "valueOf", "java.lang.String", "java.lang.Object", "arg0", "", "java.lang.String"), 265);
        callSite_187 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 265);
        callSite_188 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 265);
        callSite_189 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 265);
        // toString at line value 84 is the last call before log in callSite_20.
        callSite_19 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 84);
        callSite_190 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 265);
        // toString at line value 265 ends that line's building calls.
        callSite_191 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 265);
        callSite_192 = factory.makeSJP("method-call", factory.makeMethodSig("9", "getLogger", "org.apache.log4j.Logger", "java.lang.String", "name", "", "org.apache.log4j.Logger"), 266);
        // desEncrypt at line value 266 sits between getLogger and log, the same position it holds
        // at 257.
        callSite_193 = factory.makeSJP("method-call", factory.makeMethodSig("1", "desEncrypt", "com.dorvaren.unityclient.desktop.framework.util.DESCodec", "java.lang.String", "message", "", "java.lang.String"), 266);
        callSite_194 = factory.makeSJP("method-call", factory.makeMethodSig("1", "log", "org.apache.log4j.Logger", "org.apache.log4j.Priority:java.lang.Object", "priority:message", "", "void"), 266);
        // The check at line value 272 is followed by everything on one line value, 273: getLogger
        // first, then valueOf, eight appends, toString and log. No desEncrypt descriptor is
        // recorded in that group.
        callSite_195 = factory.makeSJP("method-call", factory.makeMethodSig("21", "isConnectionsLoggable", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "boolean"), 272);
        // getLogger at line value 273 comes first by suffix in its group, whereas in the 256 and
        // 265 groups getLogger is recorded on the line value after the string building.
        callSite_196 = factory.makeSJP("method-call", factory.makeMethodSig("9", "getLogger", "org.apache.log4j.Logger", "java.lang.String", "name", "", "org.apache.log4j.Logger"), 273);
        callSite_197 = factory.makeSJP("method-call", factory.makeMethodSig("9", "valueOf", "java.lang.String", "java.lang.Object", "arg0", "", "java.lang.String"), 273);
        callSite_198 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 273);
        callSite_199 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 273);
        // append(Object) at line value 70, the overload chosen after getClass.
        callSite_2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.Object", "arg0", "", "java.lang.StringBuilder"), 70);
        // Logger.log at line value 84 completes the group that starts with getLogger in
        // callSite_14.
        callSite_20 = factory.makeSJP("method-call", factory.makeMethodSig("1", "log", "org.apache.log4j.Logger", "org.apache.log4j.Priority:java.lang.Object", "priority:message", "", "void"), 84);
        callSite_200 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 273);
        callSite_201 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 273);
        callSite_202 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 273);
        callSite_203 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 273);
        callSite_204 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 273);
        callSite_205 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 273);
        callSite_206 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 273);
        // Logger.log ends the twelve-descriptor group at line value 273.
        callSite_207 = factory.makeSJP("method-call", factory.makeMethodSig("1", "log", "org.apache.log4j.Logger", "org.apache.log4j.Priority:java.lang.Object", "priority:message", "", "void"), 273);
        // The trace-check groups at 280 to 282 and 297 to 299 share one layout. Each has the
        // check, then valueOf, four appends and toString on the next line value, then
        // getRootLogger, desEncrypt and log.
        callSite_208 = factory.makeSJP("method-call", factory.makeMethodSig("21", "isTraceLogON", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "boolean"), 280);
        callSite_209 = factory.makeSJP("method-call", factory.makeMethodSig("9", "valueOf", "java.lang.String", "java.lang.Object", "arg0", "", "java.lang.String"), 281);
        // isConnectionsLoggable at line value 94, with the same modifier "21" as every other
        // isConnectionsLoggable descriptor.
        callSite_21 = factory.makeSJP("method-call", factory.makeMethodSig("21", "isConnectionsLoggable", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "boolean"), 94);
        callSite_210 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 281);
        callSite_211 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 281);
        callSite_212 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 281);
        callSite_213 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 281);
        // toString at line value 281 ends the building calls before getRootLogger at 282.
        callSite_214 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 281);
        // getRootLogger takes no parameters and declares no exceptions, so the type, name and
        // exception strings are all empty. An empty string means none; it must not be filled with
        // a placeholder, or the signature will not match.
        callSite_215 = factory.makeSJP("method-call", factory.makeMethodSig("9", "getRootLogger", "org.apache.log4j.Logger", "", "", "", "org.apache.log4j.Logger"), 282);
        // desEncrypt at line value 282 follows getRootLogger rather than getLogger, because this
        // group sits under a trace check.
        callSite_216 = factory.makeSJP("method-call", factory.makeMethodSig("1", "desEncrypt", "com.dorvaren.unityclient.desktop.framework.util.DESCodec", "java.lang.String", "message", "", "java.lang.String"), 282);
        // Logger.log at line value 282 closes the first trace-check group after 138.
        callSite_217 = factory.makeSJP("method-call", factory.makeMethodSig("1", "log", "org.apache.log4j.Logger", "org.apache.log4j.Priority:java.lang.Object", "priority:message", "", "void"), 282);
        // isTraceLogON at line value 297 opens the last trace-check group, matching the layout at
        // 280 to 282.
        callSite_218 = factory.makeSJP("method-call", factory.makeMethodSig("21", "isTraceLogON", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "boolean"), 297);
        callSite_219 = factory.makeSJP("method-call", factory.makeMethodSig("9", "valueOf", "java.lang.String", "java.lang.Object", "arg0", "", "java.lang.String"), 298);
        // getLogger at line value 95 opens the group that contains desEncrypt in callSite_26.
        callSite_22 = factory.makeSJP("method-call", factory.makeMethodSig("9", "getLogger", "org.apache.log4j.Logger", "java.lang.String", "name", "", "org.apache.log4j.Logger"), 95);
        callSite_220 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 298);
        callSite_221 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 298);
        callSite_222 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 298);
        callSite_223 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 298);
        callSite_224 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 298);
        callSite_225 = factory.makeSJP("method-call", factory.makeMethodSig("9", "getRootLogger", "org.apache.log4j.Logger", "", "", "", "org.apache.log4j.Logger"), 299);
        callSite_226 = factory.makeSJP("method-call", factory.makeMethodSig("1", "desEncrypt", "com.dorvaren.unityclient.desktop.framework.util.DESCodec", "java.lang.String", "message", "", "java.lang.String"), 299);
        callSite_227 = factory.makeSJP("method-call", factory.makeMethodSig("1", "log", "org.apache.log4j.Logger", "org.apache.log4j.Priority:java.lang.Object", "priority:message", "", "void"), 299);
        // From 314 to 325, three short groups have no check and no StringBuilder descriptors:
        // getLogger, desEncrypt and log at 314, then getLogger and log at 319 and again at 325.
        callSite_228 = factory.makeSJP("method-call", factory.makeMethodSig("9", "getLogger", "org.apache.log4j.Logger", "java.lang.String", "name", "", "org.apache.log4j.Logger"), 314);
        callSite_229 = factory.makeSJP("method-call", factory.makeMethodSig("1", "desEncrypt", "com.dorvaren.unityclient.desktop.framework.util.DESCodec", "java.lang.String", "message", "", "java.lang.String"), 314);
        // getClass at line value 95, followed by append(Object) in callSite_24.
        callSite_23 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 95);
        callSite_230 = factory.makeSJP("method-call", factory.makeMethodSig("1", "log", "org.apache.log4j.Logger", "org.apache.log4j.Priority:java.lang.Object", "priority:message", "", "void"), 314);
        // getLogger at line value 319 is followed only by log in callSite_232, with no desEncrypt
        // between them.
        callSite_231 = factory.makeSJP("method-call", factory.makeMethodSig("9", "getLogger", "org.apache.log4j.Logger", "java.lang.String", "name", "", "org.apache.log4j.Logger"), 319);
        callSite_232 = factory.makeSJP("method-call", factory.makeMethodSig("1", "log", "org.apache.log4j.Logger", "org.apache.log4j.Priority:java.lang.Object", "priority:message", "", "void"), 319);
        // getLogger at line value 325, paired with log in callSite_234, repeating the shape at
        // 319.
        callSite_233 = factory.makeSJP("method-call", factory.makeMethodSig("9", "getLogger", "org.apache.log4j.Logger", "java.lang.String", "name", "", "org.apache.log4j.Logger"), 325);
        callSite_234 = factory.makeSJP("method-call", factory.makeMethodSig("1", "log", "org.apache.log4j.Logger", "org.apache.log4j.Priority:java.lang.Object", "priority:message", "", "void"), 325);
        // The groups at 331 to 333 and 340 to 342 repeat the 255 to 257 layout exactly: check,
        // then valueOf, eight appends and toString, then getLogger, desEncrypt and log.
        callSite_235 = factory.makeSJP("method-call", factory.makeMethodSig("21", "isConnectionsLoggable", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "boolean"), 331);
        callSite_236 = factory.makeSJP("method-call", factory.makeMethodSig("9", "valueOf", "java.lang.String", "java.lang.Object", "arg0", "", "java.lang.String"), 332);
        callSite_237 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 332);
        callSite_238 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 332);
        callSite_239 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 332);
        // append(Object) at line value 95, preceding the append(String) of callSite_25.
        callSite_24 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.Object", "arg0", "", "java.lang.StringBuilder"), 95);
        callSite_240 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 332);
        callSite_241 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 332);
        callSite_242 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 332);
        callSite_243 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 332);
        callSite_244 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 332);
        callSite_245 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 332);
        // getLogger at line value 333, one line value after the string building at 332.
        callSite_246 = factory.makeSJP("method-call", factory.makeMethodSig("9", "getLogger", "org.apache.log4j.Logger", "java.lang.String", "name", "", "org.apache.log4j.Logger"), 333);
        callSite_247 = factory.makeSJP("method-call", factory.makeMethodSig("1", "desEncrypt", "com.dorvaren.unityclient.desktop.framework.util.DESCodec", "java.lang.String", "message", "", "java.lang.String"), 333);
        callSite_248 = factory.makeSJP("method-call", factory.makeMethodSig("1", "log", "org.apache.log4j.Logger", "org.apache.log4j.Priority:java.lang.Object", "priority:message", "", "void"), 333);
        // isConnectionsLoggable at line value 340 opens the last group in the table.
        callSite_249 = factory.makeSJP("method-call", factory.makeMethodSig("21", "isConnectionsLoggable", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "boolean"), 340);
        callSite_25 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 95);
        callSite_250 = factory.makeSJP("method-call", factory.makeMethodSig("9", "valueOf", "java.lang.String", "java.lang.Object", "arg0", "", "java.lang.String"), 341);
        callSite_251 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 341);
        callSite_252 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 341);
        callSite_253 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 341);
        callSite_254 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 341);
        callSite_255 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 341);
        callSite_256 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 341);
        callSite_257 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 341);
        callSite_258 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 341);
        callSite_259 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 341);
        // desEncrypt at line value 95 is recorded between two append(String) descriptors,
        // callSite_25 and callSite_27.
        callSite_26 = factory.makeSJP("method-call", factory.makeMethodSig("1", "desEncrypt", "com.dorvaren.unityclient.desktop.framework.util.DESCodec", "java.lang.String", "message", "", "java.lang.String"), 95);
        callSite_260 = factory.makeSJP("method-call", factory.makeMethodSig("9", "getLogger", "org.apache.log4j.Logger", "java.lang.String", "name", "", "org.apache.log4j.Logger"), 342);
        callSite_261 = factory.makeSJP("method-call", factory.makeMethodSig("1", "desEncrypt", "com.dorvaren.unityclient.desktop.framework.util.DESCodec", "java.lang.String", "message", "", "java.lang.String"), 342);
        // callSite_262 is the last field by suffix and carries the highest line value in the
        // table, 342.
        callSite_262 = factory.makeSJP("method-call", factory.makeMethodSig("1", "log", "org.apache.log4j.Logger", "org.apache.log4j.Priority:java.lang.Object", "priority:message", "", "void"), 342);
        // append(String) at line value 95, after desEncrypt and before toString.
        callSite_27 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 95);
        callSite_28 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 95);
        // Logger.log at line value 95 ends the group that the check at 94 precedes.
        callSite_29 = factory.makeSJP("method-call", factory.makeMethodSig("1", "log", "org.apache.log4j.Logger", "org.apache.log4j.Priority:java.lang.Object", "priority:message", "", "void"), 95);
        // append(String) at line value 70, first of the two between append(Object) and toString.
        callSite_3 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 70);
        // isConnectionsLoggable at line value 107 precedes the group at 108.
        callSite_30 = factory.makeSJP("method-call", factory.makeMethodSig("21", "isConnectionsLoggable", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "boolean"), 107);
        // getLogger at line value 108, opening an eight-descriptor group that also includes
        // desEncrypt in callSite_35.
        callSite_31 = factory.makeSJP("method-call", factory.makeMethodSig("9", "getLogger", "org.apache.log4j.Logger", "java.lang.String", "name", "", "org.apache.log4j.Logger"), 108);
        callSite_32 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 108);
        callSite_33 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.Object", "arg0", "", "java.lang.StringBuilder"), 108);
        callSite_34 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 108);
        // desEncrypt at line value 108 sits between two append(String) descriptors, matching its
        // position at 95.
        callSite_35 = factory.makeSJP("method-call", factory.makeMethodSig("1", "desEncrypt", "com.dorvaren.unityclient.desktop.framework.util.DESCodec", "java.lang.String", "message", "", "java.lang.String"), 108);
        callSite_36 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 108);
        callSite_37 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 108);
        // Logger.log at line value 108 closes that group.
        callSite_38 = factory.makeSJP("method-call", factory.makeMethodSig("1", "log", "org.apache.log4j.Logger", "org.apache.log4j.Priority:java.lang.Object", "priority:message", "", "void"), 108);
        // getLogger at line value 118. No check descriptor carries the line value just before it.
        callSite_39 = factory.makeSJP("method-call", factory.makeMethodSig("9", "getLogger", "org.apache.log4j.Logger", "java.lang.String", "name", "", "org.apache.log4j.Logger"), 118);
        callSite_4 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 70);
        callSite_40 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 118);
        callSite_41 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.Object", "arg0", "", "java.lang.StringBuilder"), 118);
        callSite_42 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 118);
        callSite_43 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 118);
        callSite_44 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 118);
        // Logger.log at line value 118 ends a seven-call group shaped like those at 70, 79 and 84.
        callSite_45 = factory.makeSJP("method-call", factory.makeMethodSig("1", "log", "org.apache.log4j.Logger", "org.apache.log4j.Priority:java.lang.Object", "priority:message", "", "void"), 118);
        // getLogger at line value 128 opens another seven-call group of the same shape.
        callSite_46 = factory.makeSJP("method-call", factory.makeMethodSig("9", "getLogger", "org.apache.log4j.Logger", "java.lang.String", "name", "", "org.apache.log4j.Logger"), 128);
        callSite_47 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 128);
        callSite_48 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.Object", "arg0", "", "java.lang.StringBuilder"), 128);
        callSite_49 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 128);
        // toString at line value 70, recorded before log in callSite_6.
        callSite_5 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 70);
        callSite_50 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 128);
        callSite_51 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 128);
        callSite_52 = factory.makeSJP("method-call", factory.makeMethodSig("1", "log", "org.apache.log4j.Logger", "org.apache.log4j.Priority:java.lang.Object", "priority:message", "", "void"), 128);
        callSite_53 = factory.makeSJP("method-call", factory.makeMethodSig("21", "isTraceLogON", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "boolean"), 138);
        // getRootLogger is static ("9") and takes no name, unlike getLogger. Apart from that, the
        // group at 139 has the same getClass, append(Object), two appends, toString and log shape
        // as those at 118 and 128.
        callSite_54 = factory.makeSJP("method-call", factory.makeMethodSig("9", "getRootLogger", "org.apache.log4j.Logger", "", "", "", "org.apache.log4j.Logger"), 139);
        callSite_55 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 139);
        callSite_56 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.Object", "arg0", "", "java.lang.StringBuilder"), 139);
        callSite_57 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 139);
        callSite_58 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 139);
        callSite_59 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 139);
        // Logger.log at line value 70, ending the first group in the table by line value.
        callSite_6 = factory.makeSJP("method-call", factory.makeMethodSig("1", "log", "org.apache.log4j.Logger", "org.apache.log4j.Priority:java.lang.Object", "priority:message", "", "void"), 70);
        callSite_60 = factory.makeSJP("method-call", factory.makeMethodSig("1", "log", "org.apache.log4j.Logger", "org.apache.log4j.Priority:java.lang.Object", "priority:message", "", "void"), 139);
        // getLogger at line value 149 opens the last seven-call getClass group, callSite_61 to
        // callSite_67.
        callSite_61 = factory.makeSJP("method-call", factory.makeMethodSig("9", "getLogger", "org.apache.log4j.Logger", "java.lang.String", "name", "", "org.apache.log4j.Logger"), 149);
        callSite_62 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 149);
        callSite_63 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.Object", "arg0", "", "java.lang.StringBuilder"), 149);
        callSite_64 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 149);
        callSite_65 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 149);
        callSite_66 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 149);
        // Logger.log at line value 149 ends that group, after which the line values move on to the
        // getConfigProperties calls at 159.
        callSite_67 = factory.makeSJP("method-call", factory.makeMethodSig("1", "log", "org.apache.log4j.Logger", "org.apache.log4j.Priority:java.lang.Object", "priority:message", "", "void"), 149);
        // Properties is recorded as both the return type of getConfigProperties and the parameter
        // type of setConfigProperties. The setter's parameter name, configProperties, is stored as
        // declared.
        callSite_68 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getConfigProperties", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.util.Properties"), 159);
        // setConfigProperties returns void and declares no exceptions, with one Properties
        // parameter recorded under its declared name.
        callSite_69 = factory.makeSJP("method-call", factory.makeMethodSig("21", "setConfigProperties", "com.dorvaren.unityclient.desktop.framework.Application", "java.util.Properties", "configProperties", "", "void"), 160);
        // getLogger at line value 79, opening the group callSite_7 to callSite_13.
        callSite_7 = factory.makeSJP("method-call", factory.makeMethodSig("9", "getLogger", "org.apache.log4j.Logger", "java.lang.String", "name", "", "org.apache.log4j.Logger"), 79);
        // getConfigProperties at line value 162 shares its line with keySet in callSite_71.
        callSite_70 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getConfigProperties", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.util.Properties"), 162);
        // keySet is recorded with Properties as its declaring type and java.util.Set as its return
        // type. The iterator descriptor at 164 in callSite_78 names java.util.Set as its declaring
        // type.
        callSite_71 = factory.makeSJP("method-call", factory.makeMethodSig("1", "keySet", "java.util.Properties", "", "", "", "java.util.Set"), 162);
        // getLoginID at line value 163 starts the first getLoginID, valueOf and append run in the
        // table.
        callSite_72 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getLoginID", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.lang.String"), 163);
        callSite_73 = factory.makeSJP("method-call", factory.makeMethodSig("9", "valueOf", "java.lang.String", "java.lang.Object", "arg0", "", "java.lang.String"), 163);
        callSite_74 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 163);
        // getPROPERTY_FILE_NAME is recorded with modifier "21", like its other descriptor in
        // callSite_98.
        callSite_75 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getPROPERTY_FILE_NAME", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.lang.String"), 163);
        callSite_76 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 163);
        // toString at line value 163 ends that line's building calls, one line value before the
        // loop at 164.
        callSite_77 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 163);
        // iterator is recorded here with java.util.Set as the declaring type and with
        // java.util.List in callSite_129. It is the same method name, but the declaring type
        // follows the static type of each receiver, so the two descriptors are not
        // interchangeable.
        callSite_78 = factory.makeSJP("method-call", factory.makeMethodSig("601", "iterator", "java.util.Set", "", "", "", "java.util.Iterator"), 164);
        // next at line value 164, part of the Set loop whose body is recorded at line value 165.
        callSite_79 = factory.makeSJP("method-call", factory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"), 164);
        // getClass at line value 79, followed by append(Object) in callSite_9.
        callSite_8 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 79);
        // Line value 165 holds eight descriptors, callSite_80 to callSite_87, and two of them are
        // append(Object).
        callSite_80 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.Object", "arg0", "", "java.lang.StringBuilder"), 165);
        callSite_81 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 165);
        // getConfigProperties appears at 159, 162 and 165 (callSite_68, callSite_70, callSite_82).
        // Only at 165 is it followed on the same line value by Properties.get.
        callSite_82 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getConfigProperties", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.util.Properties"), 165);
        // Properties.get is recorded as "21", public plus synchronized, consistent with Properties
        // inheriting Hashtable's synchronized get. Its declaring type is still written as
        // java.util.Properties because that is the receiver's static type at the call. It takes an
        // Object key and returns an Object, which is why the following append uses the Object
        // overload (callSite_84).
        callSite_83 = factory.makeSJP("method-call", factory.makeMethodSig("21", "get", "java.util.Properties", "java.lang.Object", "arg0", "", "java.lang.Object"), 165);
        callSite_84 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.Object", "arg0", "", "java.lang.StringBuilder"), 165);
        callSite_85 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 165);
        // toString at line value 165 is followed by one more append in callSite_87, so building
        // calls continue after it on the same line value.
        callSite_86 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 165);
        callSite_87 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 165);
        // hasNext at line value 164 has suffix 88, after every descriptor at 165. This mirrors
        // callSite_135 in the List loop, so suffix order cannot be used to tell loop header from
        // loop body.
        callSite_88 = factory.makeSJP("method-call", factory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"), 164);
        // File.exists at line value 169 starts the first file sequence, followed by getParentFile
        // and mkdirs at 170 and createNewFile at 171.
        callSite_89 = factory.makeSJP("method-call", factory.makeMethodSig("1", "exists", "java.io.File", "", "", "", "boolean"), 169);
        // append(Object) at line value 79, the overload that follows getClass.
        callSite_9 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.Object", "arg0", "", "java.lang.StringBuilder"), 79);
        // getParentFile at line value 170 returns java.io.File, the receiver type recorded for
        // mkdirs in callSite_91.
        callSite_90 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getParentFile", "java.io.File", "", "", "", "java.io.File"), 170);
        callSite_91 = factory.makeSJP("method-call", factory.makeMethodSig("1", "mkdirs", "java.io.File", "", "", "", "boolean"), 170);
        // createNewFile at line value 171 declares IOException, like the createNewFile descriptors
        // at 181 and 219.
        callSite_92 = factory.makeSJP("method-call", factory.makeMethodSig("1", "createNewFile", "java.io.File", "", "", "java.io.IOException", "boolean"), 171);
        // setWritable takes a single primitive boolean. Primitive parameter types are written by
        // their Java keyword, such as "boolean", not in descriptor form.
        callSite_93 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setWritable", "java.io.File", "boolean", "arg0", "", "boolean"), 173);
        // A single append(String) at line value 174, with no valueOf or toString on that line
        // value. The next building calls are at 175 and 176.
        callSite_94 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 174);
        // getLoginID at line value 175, passed on to String.valueOf at the same line value in
        // callSite_96.
        callSite_95 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getLoginID", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.lang.String"), 175);
        callSite_96 = factory.makeSJP("method-call", factory.makeMethodSig("9", "valueOf", "java.lang.String", "java.lang.Object", "arg0", "", "java.lang.String"), 175);
        // append(String) at line value 175 takes the String that valueOf returns.
        callSite_97 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 175);
        // getPROPERTY_FILE_NAME at line value 176 returns String, the argument type of the append
        // in callSite_99.
        callSite_98 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getPROPERTY_FILE_NAME", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.lang.String"), 176);
        // Last assignment in the method. By this point every field from callSite_0 to callSite_262
        // has been assigned exactly once.
        callSite_99 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 176);
    }
}
