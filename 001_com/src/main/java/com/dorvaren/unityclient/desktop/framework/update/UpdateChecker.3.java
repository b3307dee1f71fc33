package com.dorvaren.unityclient.desktop.framework.update;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.AbstractLoggingRequester;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

// Checks for a new version, downloads the new jar into place and logs each step.
public class UpdateChecker extends AbstractLoggingRequester implements Runnable
{
    private String installDir;
    private String  serverUrl;
    private String serverHostName;
    private int             retryCount;
    private String      authToken;
    private String      buildId;

    private static JoinPoint.StaticPart outerCallPoint;
    private static JoinPoint.StaticPart innerCallPoint;
    private static JoinPoint.StaticPart getClassOuter;
    private static JoinPoint.StaticPart getNameOuter;
    private static JoinPoint.StaticPart appendPrefixCheck;
    private static JoinPoint.StaticPart appendUrlCheck;
    private static JoinPoint.StaticPart appendCloseCheck;
    private static JoinPoint.StaticPart toStringCheck;
    private static JoinPoint.StaticPart logEntryCall;
    private static JoinPoint.StaticPart fileExistsCheck;
    private static JoinPoint.StaticPart fileIsFileCheck;
    private static JoinPoint.StaticPart fileDeleteCheck;
    private static JoinPoint.StaticPart fileCreateCheck;
    private static JoinPoint.StaticPart urlOpenStream;
    private static JoinPoint.StaticPart streamRead;
    private static JoinPoint.StaticPart streamWrite;
    private static JoinPoint.StaticPart setWritableJar;
    private static JoinPoint.StaticPart getClassDownloadError;
    private static JoinPoint.StaticPart getNameDownloadError;
    private static JoinPoint.StaticPart appendDownloadPrefix;
    private static JoinPoint.StaticPart appendDownloadUrl;
    private static JoinPoint.StaticPart appendDownloadClose;
    private static JoinPoint.StaticPart toStringDownload;
    private static JoinPoint.StaticPart logDownloadException;
    private static JoinPoint.StaticPart closeJarInput;
    private static JoinPoint.StaticPart flushJarOutput;
    private static JoinPoint.StaticPart closeJarOutput;
    private static JoinPoint.StaticPart closeUrlInput;
    private static JoinPoint.StaticPart deleteTempJar;
    private static JoinPoint.StaticPart existsInstallDir;
    private static JoinPoint.StaticPart mkdirInstallDir;
    private static JoinPoint.StaticPart getClassDirError;
    private static JoinPoint.StaticPart getNameDirError;
    private static JoinPoint.StaticPart appendDirPrefix;
    private static JoinPoint.StaticPart appendDirUrl;
    private static JoinPoint.StaticPart appendDirClose;
    private static JoinPoint.StaticPart toStringDirUrl;
    private static JoinPoint.StaticPart appendDirMessage;
    private static JoinPoint.StaticPart appendDirPath;
    private static JoinPoint.StaticPart toStringDirPath;
    private static JoinPoint.StaticPart logDirException;
    private static JoinPoint.StaticPart appendDirMessage2;
    private static JoinPoint.StaticPart appendDirPath2;
    private static JoinPoint.StaticPart toStringDirPath2;
    private static JoinPoint.StaticPart setWritableInstallDir;
    private static JoinPoint.StaticPart renameJarToInstall;
    private static JoinPoint.StaticPart closeJarInput2;
    private static JoinPoint.StaticPart flushJarOutput2;
    private static JoinPoint.StaticPart closeJarOutput2;
    private static JoinPoint.StaticPart closeUrlInput2;
    private static JoinPoint.StaticPart deleteTempJar2;
    private static JoinPoint.StaticPart existsInstallDir2;
    private static JoinPoint.StaticPart mkdirInstallDir2;
    private static JoinPoint.StaticPart getClassDirError2;
    private static JoinPoint.StaticPart getNameDirError2;
    private static JoinPoint.StaticPart appendDirPrefix2;
    private static JoinPoint.StaticPart appendDirUrl2;
    private static JoinPoint.StaticPart appendDirClose2;
    private static JoinPoint.StaticPart toStringDirUrl2;
    private static JoinPoint.StaticPart appendDirMessage3;
    private static JoinPoint.StaticPart appendDirPath3;
    private static JoinPoint.StaticPart toStringDirPath3;
    private static JoinPoint.StaticPart logDirException2;
    private static JoinPoint.StaticPart appendDirMessage4;
    private static JoinPoint.StaticPart appendDirPath4;
    private static JoinPoint.StaticPart toStringDirPath4;
    private static JoinPoint.StaticPart setWritableInstallDir2;
    private static JoinPoint.StaticPart renameJarToInstall2;
    private static JoinPoint.StaticPart getClassExit;
    private static JoinPoint.StaticPart getNameExit;
    private static JoinPoint.StaticPart appendExitPrefix;
    private static JoinPoint.StaticPart appendExitUrl;
    private static JoinPoint.StaticPart appendExitClose;
    private static JoinPoint.StaticPart toStringExit;
    private static JoinPoint.StaticPart logExitCall;
    private static JoinPoint.StaticPart checkEntryCall;

    private void checkForUpdates3(final String downloadUrl) throws IOException {
        try {
            UpdateChecker entryChecker = this;
            JoinPoint ptEntry = Factory.makeJP(checkEntryCall, this, entryChecker, downloadUrl);
            try {
                TraceLogAspect.aspectOf().logEntering(ptEntry);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();

                    UpdateChecker ptThis = this;
                    JoinPoint ptGetClass = Factory.makeJP(getClassOuter, this, ptThis);
                    Class getClass;
                    try {
                        getClass = ptThis.getClass();
                    } catch (Throwable throwable) {
                        ExceptionLogAspect.aspectOf().logException(ptGetClass, throwable);
                        throw throwable;
                    }

                    Class clazz= getClass;
                    JoinPoint ptGetName = Factory.makeJP(getNameOuter, this, clazz);
                    String getName;
                    try {
                        getName = clazz.getName();
                    } catch (Throwable throwable) {
                        ExceptionLogAspect.aspectOf().logException(ptGetName, throwable);
                        throw throwable;
                    }

                    StringBuilder ptAppend = new StringBuilder();
                    String ptString = "checkForUpdates(downloadUrl=";
                    JoinPoint ptAppendFirst = Factory.makeJP(appendPrefixCheck, this, ptAppend, ptString);
                    try {
                        ptAppend = ptAppend.append(ptString);
                    } catch (Throwable throwable) {
                        ExceptionLogAspect.aspectOf().logException(ptAppendFirst, throwable);
                        throw throwable;
                    }

                    String ptArg2 = downloadUrl;
                    JoinPoint ptAppendSecond = Factory.makeJP(appendUrlCheck, this, ptAppend, ptArg2);
                    try {
                        ptAppend = ptAppend.append(ptArg2);
                    } catch (Throwable throwable) {
                        ExceptionLogAspect.aspectOf().logException(ptAppendSecond, throwable);
                        throw throwable;
                    }

                    String ptRightBracket = ")";
                    JoinPoint ptAppendthird = Factory.makeJP(appendCloseCheck, this, ptAppend, ptRightBracket);
                    try {
                        ptAppend = ptAppend.append(ptRightBracket);
                    } catch (Throwable throwable) {
                        ExceptionLogAspect.aspectOf().logException(ptAppendthird, throwable);
                        throw throwable;
                    }

                    JoinPoint ptToString = Factory.makeJP(toStringCheck, this, ptAppend);
                    String ptSecondArg;
                    try {
                        ptSecondArg = ptAppend.toString();
                    } catch (Throwable throwable) {
                        ExceptionLogAspect.aspectOf().logException(ptToString, throwable);
                        throw throwable;
                    }

                    String ptFirstArg = getName;
                    String ptThirdArg = "Entry";
                    int ptIntFourth = 1;
                    JoinPoint ptLogBackEnd = Factory.makeJP(logEntryCall, this, entryChecker, new Object[]{ptFirstArg, ptSecondArg, ptThirdArg, Conversions.intObject(ptIntFourth)});
                    try {
                        entryChecker.logAtLevel(ptFirstArg, ptSecondArg, ptThirdArg, ptIntFourth);
                    } catch (Throwable throwable) {
                        ExceptionLogAspect.aspectOf().logException(ptLogBackEnd, throwable);
                        throw throwable;
                    }

                    OutputStream outputStream = null;
                    BufferedOutputStream bufferedOutputStream = null;

                    InputStream inputStream = null;
                    BufferedInputStream bufferedInputStream = null;

                    File jarFile = null;
                    boolean jarFileWritten = false;

                    try {
                        try {

                            // If the downloaded jar file already exists, delete it
                            jarFile = new File("new_Unity.jar");
                            JoinPoint ptExists = Factory.makeJP(fileExistsCheck, this, jarFile);
                            boolean exists;
                            try {
                                exists = jarFile.exists();
                            } catch (Throwable throwable) {
                                ExceptionLogAspect.aspectOf().logException(ptExists, throwable);
                                throw throwable;
                            }
                            if (exists) {
                                JoinPoint ptIsFile = Factory.makeJP(fileIsFileCheck, this, jarFile);
                                boolean isFile;
                                try {
                                    isFile = jarFile.isFile();
                                } catch (Throwable throwable) {
                                    ExceptionLogAspect.aspectOf().logException(ptIsFile, throwable);
                                    throw throwable;
                                }
                                if (isFile) {
                                    JoinPoint ptDelete = Factory.makeJP(fileDeleteCheck, this, jarFile);
                                    try {
                                        jarFile.delete();
                                    } catch (Throwable throwable) {
                                        ExceptionLogAspect.aspectOf().logException(ptDelete, throwable);
                                        throw throwable;
                                    }
                                }

                            }

                            JoinPoint ptCreateNew = Factory.makeJP(fileCreateCheck, this, jarFile);
                            boolean createNew;
                            try {
                                createNew = jarFile.createNewFile();
                            } catch (Throwable throwable) {
                                ExceptionLogAspect.aspectOf().logException(ptCreateNew, throwable);
                                throw throwable;
                            }
                            if (createNew) {

                                URL url = new URL(downloadUrl);
                                JoinPoint ptOpenStream = Factory.makeJP(urlOpenStream, this, url);
                                try {
                                    inputStream = url.openStream();
                                } catch (Throwable throwable) {
                                    ExceptionLogAspect.aspectOf().logException(ptOpenStream, throwable);
                                    throw throwable;
                                }
                                bufferedInputStream = new BufferedInputStream(inputStream);

                                outputStream = new FileOutputStream(jarFile);
                                bufferedOutputStream = new BufferedOutputStream(outputStream);

                                byte[] data = new byte[512];
                                while (true) {
                                    JoinPoint ptRead = Factory.makeJP(streamRead, this, bufferedInputStream, new Object[]{data, Conversions.intObject(0), Conversions.intObject(data.length)});
                                    int read;
                                    try {
                                        read = bufferedInputStream.read(data, 0, data.length);
                                    } catch (Throwable throwable) {
                                        ExceptionLogAspect.aspectOf().logException(ptRead, throwable);
                                        throw throwable;
                                    }
                                    int numBytes = read;
                                    if (numBytes <= 0) {
                                        break;
                                    }
                                    JoinPoint ptWrite = Factory.makeJP(streamWrite, this, bufferedOutputStream, new Object[]{data, Conversions.intObject(0), Conversions.intObject(numBytes)});
                                    try {
                                        bufferedOutputStream.write(data, 0, numBytes);
                                    } catch (Throwable throwable) {
                                        ExceptionLogAspect.aspectOf().logException(ptWrite, throwable);
                                        throw throwable;
                                    }
                                }

                                // Make the jar writable for everyone
                                JoinPoint ptAddExe = Factory.makeJP(setWritableJar, this, jarFile, Conversions.booleanObject(true), Conversions.booleanObject(false));
                                try {
                                    jarFile.setWritable(true, false);
                                } catch (Throwable throwable) {
                                    ExceptionLogAspect.aspectOf().logException(ptAddExe, throwable);
                                    throw throwable;
                                }
                                jarFileWritten = true;
                            }
                        } catch (IOException ioException) {
                            UpdateChecker ptThisDwnldErr = this;
                            JoinPoint ptGetClassDwnldErr = Factory.makeJP(getClassDownloadError, this, ptThisDwnldErr);
                            Class getClassDwnldErr;
                            try {
                                getClassDwnldErr = ptThisDwnldErr.getClass();
                            } catch (Throwable throwable) {
                                ExceptionLogAspect.aspectOf().logException(ptGetClassDwnldErr, throwable);
                                throw throwable;
                            }

                            clazz= getClassDwnldErr;
                            ptGetName = Factory.makeJP(getNameDownloadError, this, clazz);
                            try {
                                getName = clazz.getName();
                            } catch (Throwable throwable) {
                                ExceptionLogAspect.aspectOf().logException(ptGetName, throwable);
                                throw throwable;
                            }


                            ptAppend = new StringBuilder();
                            ptString = "download(downloadUrl=";
                            ptAppendFirst = Factory.makeJP(appendDownloadPrefix, this, ptAppend, ptString);
                            try {
                                ptAppend = ptAppend.append(ptString);
                            } catch (Throwable throwable) {
                                ExceptionLogAspect.aspectOf().logException(ptAppendFirst, throwable);
                                throw throwable;
                            }

                            ptArg2 = downloadUrl;
                            ptAppendSecond = Factory.makeJP(appendDownloadUrl, this, ptAppend, ptArg2);
                            try {
                                ptAppend = ptAppend.append(ptArg2);
                            } catch (Throwable throwable) {
                                ExceptionLogAspect.aspectOf().logException(ptAppendSecond, throwable);
                                throw throwable;
                            }

                            ptRightBracket = ")";
                            ptAppendthird = Factory.makeJP(appendDownloadClose, this, ptAppend, ptRightBracket);
                            try {
                                ptAppend = ptAppend.append(ptRightBracket);
                            } catch (Throwable throwable) {
                                ExceptionLogAspect.aspectOf().logException(ptAppendthird, throwable);
                                throw throwable;
                            }

                            ptToString = Factory.makeJP(toStringDownload, this, ptAppend);
                            try {
                                ptSecondArg = ptAppend.toString();
                            } catch (Throwable throwable) {
                                ExceptionLogAspect.aspectOf().logException(ptToString, throwable);
                                throw throwable;
                            }

                            ptThirdArg = "Problem during downloading jar file";
                            JoinPoint ptLogExWrong = Factory.makeJP(logDownloadException, this, entryChecker, new Object[]{getName, ptSecondArg, ioException, ptThirdArg});
                            try {
                                entryChecker.logException(getName, ptSecondArg, ioException, ptThirdArg);
                            } catch (Throwable throwable) {
                                ExceptionLogAspect.aspectOf().logException(ptLogExWrong, throwable);
                                throw throwable;
                            }
                            throw new IOException(ioException);
                        }
                    } catch (Throwable failure) {
                        // Same clean-up as below, on the failure path
                        if (bufferedInputStream != null) {
                            BufferedInputStream ptCloseJarIn = bufferedInputStream;
                            JoinPoint ptClose = Factory.makeJP(closeJarInput, this, ptCloseJarIn);
                            try {
                                ptCloseJarIn.close();
                            } catch (Throwable throwable) {
                                ExceptionLogAspect.aspectOf().logException(ptClose, throwable);
                                throw throwable;
                            }
                        }
                        if (bufferedOutputStream != null) {
                            BufferedOutputStream ptFlushJarOut = bufferedOutputStream;
                            JoinPoint ptFlush = Factory.makeJP(flushJarOutput, this, ptFlushJarOut);
                            try {
                                ptFlushJarOut.flush();
                            } catch (Throwable throwable) {
                                ExceptionLogAspect.aspectOf().logException(ptFlush, throwable);
                                throw throwable;
                            }
                        }
                        if (outputStream != null) {
                            OutputStream ptCloseJarOut = outputStream;
                            JoinPoint ptClose = Factory.makeJP(closeJarOutput, this, ptCloseJarOut);
                            try {
                                ptCloseJarOut.close();
                            } catch (Throwable throwable) {
                                ExceptionLogAspect.aspectOf().logException(ptClose, throwable);
                                throw throwable;
                            }
                        }
                        if (inputStream != null) {
                            InputStream ptCloseUrlIn = inputStream;
                            JoinPoint ptClose = Factory.makeJP(closeUrlInput, this, ptCloseUrlIn);
                            try {
                                ptCloseUrlIn.close();
                            } catch (Throwable throwable) {
                                ExceptionLogAspect.aspectOf().logException(ptClose, throwable);
                                throw throwable;
                            }
                        }
                        if (!jarFileWritten && jarFile != null) {
                            File ptDeleteTemp = jarFile;
                            JoinPoint ptDelete = Factory.makeJP(deleteTempJar, this, ptDeleteTemp);
                            try {
                                ptDeleteTemp.delete();
                            } catch (Throwable throwable) {
                                ExceptionLogAspect.aspectOf().logException(ptDelete, throwable);
                                throw throwable;
                            }
                        }
                        if (jarFileWritten && jarFile != null) {
                            File ptMkDir = new File(this.installDir);
                            JoinPoint ptExists = Factory.makeJP(existsInstallDir, this, ptMkDir);
                            boolean exists;
                            try {
                                exists = ptMkDir.exists();
                            } catch (Throwable throwable) {
                                ExceptionLogAspect.aspectOf().logException(ptExists, throwable);
                                throw throwable;
                            }
                            if (!exists) {
                                JoinPoint ptMakeDir = Factory.makeJP(mkdirInstallDir, this, ptMkDir);
                                boolean mkDir;
                                try {
                                    mkDir = ptMkDir.mkdir();
                                } catch (Throwable throwable) {
                                    ExceptionLogAspect.aspectOf().logException(ptMakeDir, throwable);
                                    throw throwable;
                                }
                                if (!mkDir) {
                                    UpdateChecker ptThisDir = this;
                                    JoinPoint ptGetClassDir = Factory.makeJP(getClassDirError, this, ptThisDir);
                                    Class getClassDir;
                                    try {
                                        getClassDir = ptThisDir.getClass();
                                    } catch (Throwable throwable) {
                                        ExceptionLogAspect.aspectOf().logException(ptGetClassDir, throwable);
                                        throw throwable;
                                    }

                                    clazz= getClassDir;
                                    ptGetName = Factory.makeJP(getNameDirError, this, clazz);
                                    try {
                                        getName = clazz.getName();
                                    } catch (Throwable throwable) {
                                        ExceptionLogAspect.aspectOf().logException(ptGetName, throwable);
                                        throw throwable;
                                    }

                                    ptAppend = new StringBuilder();
                                    ptString = "download(downloadUrl=";
                                    ptAppendFirst = Factory.makeJP(appendDirPrefix, this, ptAppend, ptString);
                                    try {
                                        ptAppend = ptAppend.append(ptString);
                                    } catch (Throwable throwable) {
                                        ExceptionLogAspect.aspectOf().logException(ptAppendFirst, throwable);
                                        throw throwable;
                                    }

                                    ptArg2 = downloadUrl;
                                    ptAppendSecond = Factory.makeJP(appendDirUrl, this, ptAppend, ptArg2);
                                    try {
                                        ptAppend = ptAppend.append(ptArg2);
                                    } catch (Throwable throwable) {
                                        ExceptionLogAspect.aspectOf().logException(ptAppendSecond, throwable);
                                        throw throwable;
                                    }

                                    ptRightBracket = ")";
                                    ptAppendthird = Factory.makeJP(appendDirClose, this, ptAppend, ptRightBracket);
                                    try {
                                        ptAppend = ptAppend.append(ptRightBracket);
                                    } catch (Throwable throwable) {
                                        ExceptionLogAspect.aspectOf().logException(ptAppendthird, throwable);
                                        throw throwable;
                                    }

                                    ptToString = Factory.makeJP(toStringDirUrl, this, ptAppend);
                                    try {
                                        ptSecondArg = ptAppend.toString();
                                    } catch (Throwable throwable) {
                                        ExceptionLogAspect.aspectOf().logException(ptToString, throwable);
                                        throw throwable;
                                    }

                                    StringBuilder builder2 = new StringBuilder();
                                    ptThirdArg = "Could not create Directory";
                                    JoinPoint ptAppendDirMsg = Factory.makeJP(appendDirMessage, this, builder2, ptThirdArg);
                                    try {
                                        builder2 = builder2.append(ptThirdArg);
                                    } catch (Throwable throwable) {
                                        ExceptionLogAspect.aspectOf().logException(ptAppendDirMsg, throwable);
                                        throw throwable;
                                    }

                                    String ocid = this.installDir;
                                    JoinPoint ptDirPath = Factory.makeJP(appendDirPath, this, builder2, ocid);
                                    try {
                                        builder2 = builder2.append(ocid);
                                    } catch (Throwable throwable) {
                                        ExceptionLogAspect.aspectOf().logException(ptDirPath, throwable);
                                        throw throwable;
                                    }

                                    JoinPoint ptToStringDirPath = Factory.makeJP(toStringDirPath, this, builder2);
                                    try {
                                        ocid = builder2.toString();
                                    } catch (Throwable throwable) {
                                        ExceptionLogAspect.aspectOf().logException(ptToStringDirPath, throwable);
                                        throw throwable;
                                    }

                                    IOException dirException = new IOException(ocid);
                                    String str2 = "Problem during downloading jar file";

                                    JoinPoint ptLogDirErr = Factory.makeJP(logDirException, this, entryChecker, new Object[]{getName, ptSecondArg, dirException, str2});
                                    try {
                                        entryChecker.logException(getName, ptSecondArg, dirException, str2);
                                    } catch (Throwable throwable) {
                                        ExceptionLogAspect.aspectOf().logException(ptLogDirErr, throwable);
                                        throw throwable;
                                    }

                                    StringBuilder builder22 = new StringBuilder();
                                    String str3 = "Could not create Directory ";
                                    JoinPoint ptAppendDirMsg2 = Factory.makeJP(appendDirMessage2, this, builder22, str3);
                                    try {
                                        builder22 = builder22.append(str3);
                                    } catch (Throwable throwable) {
                                        ExceptionLogAspect.aspectOf().logException(ptAppendDirMsg2, throwable);
                                        throw throwable;
                                    }

                                    ocid = this.installDir;
                                    JoinPoint ptDirPath2 = Factory.makeJP(appendDirPath2, this, builder22, ocid);
                                    try {
                                        builder22 = builder22.append(ocid);
                                    } catch (Throwable throwable) {
                                        ExceptionLogAspect.aspectOf().logException(ptDirPath2, throwable);
                                        throw throwable;
                                    }

                                    JoinPoint ptToStringDirPath2 = Factory.makeJP(toStringDirPath2, this, builder22);
                                    try {
                                        ocid = builder22.toString();
                                    } catch (Throwable throwable) {
                                        ExceptionLogAspect.aspectOf().logException(ptToStringDirPath2, throwable);
                                        throw throwable;
                                    }

                                    throw new IOException(ocid);
                                }

                                // Make the installation directory writable for everyone
                                JoinPoint ptSysUpdate = Factory.makeJP(setWritableInstallDir, this, ptMkDir, Conversions.booleanObject(true), Conversions.booleanObject(false));
                                try {
                                    ptMkDir.setWritable(true, false);
                                } catch (Throwable throwable) {
                                    ExceptionLogAspect.aspectOf().logException(ptSysUpdate, throwable);
                                    throw throwable;
                                }
                            }

                            // Move the jar file to its new home
                            File installedJar = new File(ptMkDir, "new_Unity.jar");
                            File ptMoveFile = jarFile;
                            JoinPoint ptRename = Factory.makeJP(renameJarToInstall, this, ptMoveFile, installedJar);
                            try {
                                ptMoveFile.renameTo(installedJar);
                            } catch (Throwable throwable) {
                                ExceptionLogAspect.aspectOf().logException(ptRename, throwable);
                                throw throwable;
                            }
                        }
                        throw failure;
                    }

                    // Close the streams and move the downloaded jar into the install directory
                    if (bufferedInputStream != null) {
                        BufferedInputStream ptCloseJarIn = bufferedInputStream;
                        JoinPoint ptClose = Factory.makeJP(closeJarInput2, this, ptCloseJarIn);
                        try {
                            ptCloseJarIn.close();
                        } catch (Throwable throwable) {
                            ExceptionLogAspect.aspectOf().logException(ptClose, throwable);
                            throw throwable;
                        }
                    }
                    if (bufferedOutputStream != null) {
                        BufferedOutputStream ptFlushJarOut = bufferedOutputStream;
                        JoinPoint ptFlush = Factory.makeJP(flushJarOutput2, this, ptFlushJarOut);
                        try {
                            ptFlushJarOut.flush();
                        } catch (Throwable throwable) {
                            ExceptionLogAspect.aspectOf().logException(ptFlush, throwable);
                            throw throwable;
                        }
                    }
                    if (outputStream != null) {
                        OutputStream ptCloseJarOut = outputStream;
                        JoinPoint ptClose = Factory.makeJP(closeJarOutput2, this, ptCloseJarOut);
                        try {
                            ptCloseJarOut.close();
                        } catch (Throwable throwable) {
                            ExceptionLogAspect.aspectOf().logException(ptClose, throwable);
                            throw throwable;
                        }
                    }
                    if (inputStream != null) {
                        InputStream ptCloseUrlIn = inputStream;
                        JoinPoint ptClose = Factory.makeJP(closeUrlInput2, this, ptCloseUrlIn);
                        try {
                            ptCloseUrlIn.close();
                        } catch (Throwable throwable) {
                            ExceptionLogAspect.aspectOf().logException(ptClose, throwable);
                            throw throwable;
                        }
                    }
                    if (!jarFileWritten && jarFile != null) {
                        File ptDeleteTemp = jarFile;
                        JoinPoint ptDelete = Factory.makeJP(deleteTempJar2, this, ptDeleteTemp);
                        try {
                            ptDeleteTemp.delete();
                        } catch (Throwable throwable) {
                            ExceptionLogAspect.aspectOf().logException(ptDelete, throwable);
                            throw throwable;
                        }
                    }
                    if (jarFileWritten && jarFile != null) {
                        File ptMkDir = new File(this.installDir);
                        JoinPoint ptExists = Factory.makeJP(existsInstallDir2, this, ptMkDir);
                        boolean exists;
                        try {
                            exists = ptMkDir.exists();
                        } catch (Throwable throwable) {
                            ExceptionLogAspect.aspectOf().logException(ptExists, throwable);
                            throw throwable;
                        }
                        if (!exists) {
                            JoinPoint ptMakeDir = Factory.makeJP(mkdirInstallDir2, this, ptMkDir);
                            boolean mkDir;
                            try {
                                mkDir = ptMkDir.mkdir();
                            } catch (Throwable throwable) {
                                ExceptionLogAspect.aspectOf().logException(ptMakeDir, throwable);
                                throw throwable;
                            }
                            if (!mkDir) {
                                UpdateChecker ptThisDir = this;
                                JoinPoint ptGetClassDir = Factory.makeJP(getClassDirError2, this, ptThisDir);
                                Class getClassDir;
                                try {
                                    getClassDir = ptThisDir.getClass();
                                } catch (Throwable throwable) {
                                    ExceptionLogAspect.aspectOf().logException(ptGetClassDir, throwable);
                                    throw throwable;
                                }

                                clazz= getClassDir;
                                ptGetName = Factory.makeJP(getNameDirError2, this, clazz);
                                try {
                                    getName = clazz.getName();
                                } catch (Throwable throwable) {
                                    ExceptionLogAspect.aspectOf().logException(ptGetName, throwable);
                                    throw throwable;
                                }

                                ptAppend = new StringBuilder();
                                ptString = "download(downloadUrl=";
                                ptAppendFirst = Factory.makeJP(appendDirPrefix2, this, ptAppend, ptString);
                                try {
                                    ptAppend = ptAppend.append(ptString);
                                } catch (Throwable throwable) {
                                    ExceptionLogAspect.aspectOf().logException(ptAppendFirst, throwable);
                                    throw throwable;
                                }

                                ptArg2 = downloadUrl;
                                ptAppendSecond = Factory.makeJP(appendDirUrl2, this, ptAppend, ptArg2);
                                try {
                                    ptAppend = ptAppend.append(ptArg2);
                                } catch (Throwable throwable) {
                                    ExceptionLogAspect.aspectOf().logException(ptAppendSecond, throwable);
                                    throw throwable;
                                }

                                ptRightBracket = ")";
                                ptAppendthird = Factory.makeJP(appendDirClose2, this, ptAppend, ptRightBracket);
                                try {
                                    ptAppend = ptAppend.append(ptRightBracket);
                                } catch (Throwable throwable) {
                                    ExceptionLogAspect.aspectOf().logException(ptAppendthird, throwable);
                                    throw throwable;
                                }

                                ptToString = Factory.makeJP(toStringDirUrl2, this, ptAppend);
                                try {
                                    ptSecondArg = ptAppend.toString();
                                } catch (Throwable throwable) {
                                    ExceptionLogAspect.aspectOf().logException(ptToString, throwable);
                                    throw throwable;
                                }

                                StringBuilder builder2 = new StringBuilder();
                                ptThirdArg = "Could not create Directory";
                                JoinPoint ptAppendDirMsg = Factory.makeJP(appendDirMessage3, this, builder2, ptThirdArg);
                                try {
                                    builder2 = builder2.append(ptThirdArg);
                                } catch (Throwable throwable) {
                                    ExceptionLogAspect.aspectOf().logException(ptAppendDirMsg, throwable);
                                    throw throwable;
                                }

                                String ocid = this.installDir;
                                JoinPoint ptDirPath = Factory.makeJP(appendDirPath3, this, builder2, ocid);
                                try {
                                    builder2 = builder2.append(ocid);
                                } catch (Throwable throwable) {
                                    ExceptionLogAspect.aspectOf().logException(ptDirPath, throwable);
                                    throw throwable;
                                }

                                JoinPoint ptToStringDirPath = Factory.makeJP(toStringDirPath3, this, builder2);
                                try {
                                    ocid = builder2.toString();
                                } catch (Throwable throwable) {
                                    ExceptionLogAspect.aspectOf().logException(ptToStringDirPath, throwable);
                                    throw throwable;
                                }

                                IOException dirException = new IOException(ocid);
                                String str2 = "Problem during downloading jar file";

                                JoinPoint ptLogDirErr = Factory.makeJP(logDirException2, this, entryChecker, new Object[]{getName, ptSecondArg, dirException, str2});
                                try {
                                    entryChecker.logException(getName, ptSecondArg, dirException, str2);
                                } catch (Throwable throwable) {
                                    ExceptionLogAspect.aspectOf().logException(ptLogDirErr, throwable);
                                    throw throwable;
                                }

                                StringBuilder builder22 = new StringBuilder();
                                String str3 = "Could not create Directory ";
                                JoinPoint ptAppendDirMsg2 = Factory.makeJP(appendDirMessage4, this, builder22, str3);
                                try {
                                    builder22 = builder22.append(str3);
                                } catch (Throwable throwable) {
                                    ExceptionLogAspect.aspectOf().logException(ptAppendDirMsg2, throwable);
                                    throw throwable;
                                }

                                ocid = this.installDir;
                                JoinPoint ptDirPath2 = Factory.makeJP(appendDirPath4, this, builder22, ocid);
                                try {
                                    builder22 = builder22.append(ocid);
                                } catch (Throwable throwable) {
                                    ExceptionLogAspect.aspectOf().logException(ptDirPath2, throwable);
                                    throw throwable;
                                }

                                JoinPoint ptToStringDirPath2 = Factory.makeJP(toStringDirPath4, this, builder22);
                                try {
                                    ocid = builder22.toString();
                                } catch (Throwable throwable) {
                                    ExceptionLogAspect.aspectOf().logException(ptToStringDirPath2, throwable);
                                    throw throwable;
                                }

                                throw new IOException(ocid);
                            }

                            // Make the installation directory writable for everyone
                            JoinPoint ptSysUpdate = Factory.makeJP(setWritableInstallDir2, this, ptMkDir, Conversions.booleanObject(true), Conversions.booleanObject(false));
                            try {
                                ptMkDir.setWritable(true, false);
                            } catch (Throwable throwable) {
                                ExceptionLogAspect.aspectOf().logException(ptSysUpdate, throwable);
                                throw throwable;
                            }
                        }

                        // Move the jar file to its new home
                        File installedJar = new File(ptMkDir, "new_Unity.jar");
                        File ptMoveFile = jarFile;
                        JoinPoint ptRename = Factory.makeJP(renameJarToInstall2, this, ptMoveFile, installedJar);
                        try {
                            ptMoveFile.renameTo(installedJar);
                        } catch (Throwable throwable) {
                            ExceptionLogAspect.aspectOf().logException(ptRename, throwable);
                            throw throwable;
                        }
                    }


                    UpdateChecker ptThis1 = this;
                    JoinPoint ptGetClass1 = Factory.makeJP(getClassExit, this, ptThis1);
                    Class getClass1;
                    try {
                        getClass1 = ptThis1.getClass();
                    } catch (Throwable throwable) {
                        ExceptionLogAspect.aspectOf().logException(ptGetClass1, throwable);
                        throw throwable;
                    }

                    clazz= getClass1;
                    ptGetName = Factory.makeJP(getNameExit, this, clazz);
                    try {
                        getName = clazz.getName();
                    } catch (Throwable throwable) {
                        ExceptionLogAspect.aspectOf().logException(ptGetName, throwable);
                        throw throwable;
                    }

                    StringBuilder builder3 = new StringBuilder();
                    String ptString1 = "checkForUpdates(downloadUrl=";
                    JoinPoint ptAppendFirst1 = Factory.makeJP(appendExitPrefix, this, builder3, ptString1);
                    try {
                        builder3 = builder3.append(ptString1);
                    } catch (Throwable throwable) {
                        ExceptionLogAspect.aspectOf().logException(ptAppendFirst1, throwable);
                        throw throwable;
                    }

                    String ccnum1 = downloadUrl;
                    JoinPoint ptAppendSecond1 = Factory.makeJP(appendExitUrl, this, builder3, ccnum1);
                    try {
                        builder3 = builder3.append(ccnum1);
                    } catch (Throwable throwable) {
                        ExceptionLogAspect.aspectOf().logException(ptAppendSecond1, throwable);
                        throw throwable;
                    }

                    String string3 = ")";
                    JoinPoint ptAppendThird1 = Factory.makeJP(appendExitClose, this, builder3, string3);
                    try {
                        builder3 = builder3.append(string3);
                    } catch (Throwable throwable) {
                        ExceptionLogAspect.aspectOf().logException(ptAppendThird1, throwable);
                        throw throwable;
                    }

                    JoinPoint ptToString1 = Factory.makeJP(toStringExit, this, builder3);
                    String exitMessage;
                    try {
                        exitMessage = builder3.toString();
                    } catch (Throwable throwable) {
                        ExceptionLogAspect.aspectOf().logException(ptToString1, throwable);
                        throw throwable;
                    }

                    ptIntFourth = 1;
                    String string4 = "Exit";
                    JoinPoint ptLogBackEnd1 = Factory.makeJP(logExitCall, this, entryChecker, new Object[]{getName, exitMessage, string4, Conversions.intObject(ptIntFourth)});
                    try {
                        entryChecker.logAtLevel(getName, exitMessage, string4, ptIntFourth);
                    } catch (Throwable throwable) {
                        ExceptionLogAspect.aspectOf().logException(ptLogBackEnd1, throwable);
                        throw throwable;
                    }

                } finally {
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
            } finally {
                TraceLogAspect.aspectOf().logLeaving(ptEntry);
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

}
