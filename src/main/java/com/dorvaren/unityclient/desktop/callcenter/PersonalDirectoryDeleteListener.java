/*
 * Asks the user to confirm removing a personal directory entry by name and, if they confirm,
 * deletes it through the panel and then prunes the panel's cached tables. The confirmation text is
 * looked up by resource key and shown in a dialog. The dialog result is stored in the panel's
 * callCount field and read back before it is tested. After the delete, the first matching row of
 * directoryRows and the first matching type-1 entry of directoryRows2 are removed, and then the
 * directory tab view is refreshed. Each step is wrapped so that a failure is reported to the
 * exception-logging aspect with a prebuilt join point before being rethrown.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.error.XsiServerException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.Vector;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

final class PersonalDirectoryDeleteListener implements ActionListener {
    /**
     * Panel that supplies the message lookup, the dialog, the delete operation and both row
     * vectors. actionPerformed reads and changes its fields directly.
     */
    final CallCenterPanel script;
    
    /**
     * Entry name to delete. It is compared character by character against the text of each row's
     * first cell, so case and whitespace must match exactly.
     */
    private final String name;
    
    // Join point metadata handed to the error-reporting aspect when a call fails
    private static JoinPoint.StaticPart getValueCall;
    private static JoinPoint.StaticPart showConfirmationDialogCall;
    private static JoinPoint.StaticPart setConfirmationResultCall;
    private static JoinPoint.StaticPart getConfirmationResultCall;
    private static JoinPoint.StaticPart processDeleteCall;
    private static JoinPoint.StaticPart directoryFieldForGetCall;
    private static JoinPoint.StaticPart directoryGetCall;
    private static JoinPoint.StaticPart rowGetCall;
    private static JoinPoint.StaticPart rowToStringCall;
    private static JoinPoint.StaticPart rowContentEqualsCall;
    private static JoinPoint.StaticPart directoryFieldForRemoveCall;
    private static JoinPoint.StaticPart directoryRemoveCall;
    private static JoinPoint.StaticPart directoryFieldForSizeCall;
    private static JoinPoint.StaticPart directorySizeCall;
    private static JoinPoint.StaticPart searchFieldForGetCall;
    private static JoinPoint.StaticPart searchGetCall;
    private static JoinPoint.StaticPart entryGetCall;
    private static JoinPoint.StaticPart entryToStringCall;
    private static JoinPoint.StaticPart entryContentEqualsCall;
    private static JoinPoint.StaticPart entryTypeCall;
    private static JoinPoint.StaticPart searchFieldForRemoveCall;
    private static JoinPoint.StaticPart searchRemoveCall;
    private static JoinPoint.StaticPart searchFieldForSizeCall;
    private static JoinPoint.StaticPart searchSizeCall;
    private static JoinPoint.StaticPart changeViewCall;
    
    static {
        // Fills every join point descriptor once at class load, so none is null when
        // actionPerformed first builds a join point.
        initJoinPoints();
    }
    
    PersonalDirectoryDeleteListener(final CallCenterPanel script, final String name) {
        this.script = script;
        this.name = name;
    }
    
    @Override
    public void actionPerformed(final ActionEvent actionEvent) {
        // Resource key whose looked-up text becomes the dialog message.
        final String tag = "Menu.Context.PersonalDirectory.Remove.Confirm";
        // Each step builds its join point before making its call, so the arguments the aspect
        // reports are exactly the ones passed.
        final JoinPoint getValuePoint = Factory.makeJP(getValueCall, this, this.script, tag);
        String message;
        try {
            message = this.script.getValue(tag);
        } catch (final Throwable e) {
            ExceptionLogAspect.aspectOf().logException(getValuePoint, e);
            throw e;
        }
        // The dialog receives the resolved text, not the key.
        final JoinPoint confirmPoint = Factory.makeJP(showConfirmationDialogCall, this, this.script, message);
        int result;
        try {
            result = this.script.showConfirmationDialog(message);
        } catch (final Throwable e) {
            ExceptionLogAspect.aspectOf().logException(confirmPoint, e);
            throw e;
        }
        // The field write is described as a call that takes the panel and the boxed result, so the
        // aspect sees both values if the write fails.
        final JoinPoint setResultPoint = Factory.makeJP(setConfirmationResultCall, this, null, this.script, Conversions.intObject(result));
        try {
            // The dialog result is written into the panel's callCount field, which therefore holds
            // the last confirmation result after this method returns.
            this.script.callCount = result;
        } catch (final Throwable e) {
            ExceptionLogAspect.aspectOf().logException(setResultPoint, e);
            throw e;
        }
        final JoinPoint getResultPoint = Factory.makeJP(getConfirmationResultCall, this, null, this.script);
        int confirmation;
        try {
            // The value tested below is the one read back from callCount, not the local result.
            confirmation = this.script.callCount;
        } catch (final Throwable e) {
            ExceptionLogAspect.aspectOf().logException(getResultPoint, e);
            throw e;
        }
        // Only a result of 0 goes on to delete. Any other value, for example 1 or -1, ends the
        // method with nothing changed.
        if (confirmation == 0) {
            // Checked server and I/O failures from the delete are swallowed by the handler paired
            // with this try, after logging. In that case the table pruning is skipped, so the
            // cached rows stay as they were. Unchecked exceptions from the delete still propagate.
            try {
                final JoinPoint deletePoint = Factory.makeJP(processDeleteCall, this, this.script, this.name);
                try {
                    // Runs before any local change, so if it throws, the cached tables and the
                    // view are left untouched.
                    this.script.processPersonalDirectoryDelete(this.name);
                } catch (final Throwable e) {
                    ExceptionLogAspect.aspectOf().logException(deletePoint, e);
                    throw e;
                }
                // Any Exception raised while pruning the tables or refreshing the view is
                // swallowed, so a partial update can remain. For example, a directoryRows row may
                // be removed while the matching directoryRows2 entry is not.
                try {
                    // Drop the first personal directory row whose first cell matches the deleted name
                    int row = 0;
                    while (true) {
                        final JoinPoint sizeFieldPoint = Factory.makeJP(directoryFieldForSizeCall, this, null, this.script);
                        Vector sizeEntries;
                        try {
                            // The field is read again on every pass and the size is recomputed, so
                            // the loop bound follows the vector's current length.
                            sizeEntries = this.script.directoryRows;
                        } catch (final Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(sizeFieldPoint, e);
                            throw e;
                        }
                        final JoinPoint sizePoint = Factory.makeJP(directorySizeCall, this, sizeEntries);
                        int size;
                        try {
                            size = sizeEntries.size();
                        } catch (final Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(sizePoint, e);
                            throw e;
                        }
                        // An empty vector exits here at once, with nothing removed.
                        if (row >= size) {
                            break;
                        }
                        final JoinPoint getFieldPoint = Factory.makeJP(directoryFieldForGetCall, this, null, this.script);
                        Vector getEntries;
                        try {
                            getEntries = this.script.directoryRows;
                        } catch (final Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(getFieldPoint, e);
                            throw e;
                        }
                        final JoinPoint getPoint = Factory.makeJP(directoryGetCall, this, getEntries, Conversions.intObject(row));
                        Object rowObject;
                        try {
                            rowObject = getEntries.get(row);
                        } catch (final Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(getPoint, e);
                            throw e;
                        }
                        // Each row must be a Vector. Any other element type makes this cast throw
                        // ClassCastException, which skips the aspect and goes straight to the
                        // swallowing handler.
                        final Vector rowVector = (Vector) rowObject;
                        final JoinPoint cellPoint = Factory.makeJP(rowGetCall, this, rowVector, Conversions.intObject(0));
                        Object cell;
                        try {
                            cell = rowVector.get(0);
                        } catch (final Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(cellPoint, e);
                            throw e;
                        }
                        final JoinPoint toStringPoint = Factory.makeJP(rowToStringCall, this, cell);
                        String cellText;
                        try {
                            // A null first cell makes toString throw NullPointerException. It is
                            // logged, then swallowed by the pruning handler, which ends the update
                            // before directoryRows2 is scanned.
                            cellText = cell.toString();
                        } catch (final Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(toStringPoint, e);
                            throw e;
                        }
                        final JoinPoint equalsPoint = Factory.makeJP(rowContentEqualsCall, this, cellText, this.name);
                        boolean matches;
                        try {
                            // contentEquals compares characters exactly, so "bob" does not match
                            // "Bob".
                            matches = cellText.contentEquals(this.name);
                        } catch (final Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(equalsPoint, e);
                            throw e;
                        }
                        if (matches) {
                            final JoinPoint removeFieldPoint = Factory.makeJP(directoryFieldForRemoveCall, this, null, this.script);
                            Vector removeEntries;
                            try {
                                removeEntries = this.script.directoryRows;
                            } catch (final Throwable e) {
                                ExceptionLogAspect.aspectOf().logException(removeFieldPoint, e);
                                throw e;
                            }
                            final JoinPoint removePoint = Factory.makeJP(directoryRemoveCall, this, removeEntries, Conversions.intObject(row));
                            try {
                                removeEntries.remove(row);
                            } catch (final Throwable e) {
                                ExceptionLogAspect.aspectOf().logException(removePoint, e);
                                throw e;
                            }
                            // Stopping at the first hit leaves later duplicates in place. With
                            // rows Ann, Bob, Bob and the name Bob, only index 1 is removed and the
                            // second Bob stays.
                            break;
                        }
                        // The index advances only past rows that do not match. Because the loop
                        // ends as soon as a row is removed, the shift of later elements after a
                        // remove never causes a row to be skipped.
                        ++row;
                    }
                    // Drop the first search entry of type 1 whose first cell matches the deleted name
                    int k = 0;
                    while (true) {
                        final JoinPoint sizeFieldPoint = Factory.makeJP(searchFieldForSizeCall, this, null, this.script);
                        Vector sizeEntries;
                        try {
                            // Entries in this vector are TaggedVector objects, each carrying a
                            // type that is read through getIndex.
                            sizeEntries = this.script.directoryRows2;
                        } catch (final Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(sizeFieldPoint, e);
                            throw e;
                        }
                        final JoinPoint sizePoint = Factory.makeJP(searchSizeCall, this, sizeEntries);
                        int size;
                        try {
                            size = sizeEntries.size();
                        } catch (final Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(sizePoint, e);
                            throw e;
                        }
                        if (k >= size) {
                            break;
                        }
                        final JoinPoint getFieldPoint = Factory.makeJP(searchFieldForGetCall, this, null, this.script);
                        Vector getEntries;
                        try {
                            getEntries = this.script.directoryRows2;
                        } catch (final Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(getFieldPoint, e);
                            throw e;
                        }
                        final JoinPoint getPoint = Factory.makeJP(searchGetCall, this, getEntries, Conversions.intObject(k));
                        Object entryObject;
                        try {
                            entryObject = getEntries.get(k);
                        } catch (final Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(getPoint, e);
                            throw e;
                        }
                        // A failed cast here is not logged. It goes directly to the pruning
                        // handler, and the view refresh is skipped.
                        final CallCenterPanel.TaggedVector entry = (CallCenterPanel.TaggedVector) entryObject;
                        final JoinPoint cellPoint = Factory.makeJP(entryGetCall, this, entry, Conversions.intObject(0));
                        Object cell;
                        try {
                            cell = entry.get(0);
                        } catch (final Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(cellPoint, e);
                            throw e;
                        }
                        final JoinPoint toStringPoint = Factory.makeJP(entryToStringCall, this, cell);
                        String cellText;
                        try {
                            cellText = cell.toString();
                        } catch (final Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(toStringPoint, e);
                            throw e;
                        }
                        final JoinPoint equalsPoint = Factory.makeJP(entryContentEqualsCall, this, cellText, this.name);
                        boolean matches;
                        try {
                            matches = cellText.contentEquals(this.name);
                        } catch (final Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(equalsPoint, e);
                            throw e;
                        }
                        // A matching name is not enough on its own; the entry's type is checked
                        // next.
                        if (matches) {
                            final JoinPoint typePoint = Factory.makeJP(entryTypeCall, this, entry);
                            int type;
                            try {
                                type = entry.getIndex();
                            } catch (final Throwable e) {
                                ExceptionLogAspect.aspectOf().logException(typePoint, e);
                                throw e;
                            }
                            // With entries (Bob, type 2) and then (Bob, type 1), index 0 is passed
                            // over and index 1 is removed.
                            if (type == 1) {
                                final JoinPoint removeFieldPoint = Factory.makeJP(searchFieldForRemoveCall, this, null, this.script);
                                Vector removeEntries;
                                try {
                                    removeEntries = this.script.directoryRows2;
                                } catch (final Throwable e) {
                                    ExceptionLogAspect.aspectOf().logException(removeFieldPoint, e);
                                    throw e;
                                }
                                final JoinPoint removePoint = Factory.makeJP(searchRemoveCall, this, removeEntries, Conversions.intObject(k));
                                try {
                                    removeEntries.remove(k);
                                } catch (final Throwable e) {
                                    ExceptionLogAspect.aspectOf().logException(removePoint, e);
                                    throw e;
                                }
                                break;
                            }
                        }
                        // This line is reached both for non-matching names and for matches of
                        // another type, so the scan continues until it finds a type-1 match or
                        // reaches the end.
                        ++k;
                    }
                    // The view refresh runs only if both scans finished without an exception,
                    // including the case where nothing matched.
                    final JoinPoint changeViewPoint = Factory.makeJP(changeViewCall, this, this.script);
                    try {
                        this.script.changeDirectoryTab();
                        // Returning inside the try ends the method; the surrounding handlers run
                        // only on failure.
                        return;
                    } catch (final Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(changeViewPoint, e);
                        throw e;
                    }
                }
                catch (final Exception ex) {
                }
            }
            catch (final XsiServerException | IOException ex) {
            }
        }
    }
    
    /**
     * Each descriptor records a call kind and a method signature as strings. Several share the
     * same signature text but are kept separate, because each is tied to its own step in
     * actionPerformed.
     */
    private static void initJoinPoints() {
        final Factory factory = new Factory("StandardFrameScript.java", PersonalDirectoryDeleteListener.class);
        getValueCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "java.lang.String", "tag", "", "java.lang.String"), 1756);
        showConfirmationDialogCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "showConfirmationDialog", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "java.lang.String", "confirmationMessageTag", "", "int"), 1756);
        directoryFieldForRemoveCall = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$7", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "arg0", "", "java.util.Vector"), 1765);
        directoryRemoveCall = factory.makeSJP("method-call", factory.makeMethodSig("21", "remove", "java.util.Vector", "int", "arg0", "", "java.lang.Object"), 1765);
        directoryFieldForSizeCall = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$7", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "arg0", "", "java.util.Vector"), 1762);
        directorySizeCall = factory.makeSJP("method-call", factory.makeMethodSig("21", "size", "java.util.Vector", "", "", "", "int"), 1762);
        searchFieldForGetCall = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$8", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "arg0", "", "java.util.Vector"), 1772);
        searchGetCall = factory.makeSJP("method-call", factory.makeMethodSig("21", "get", "java.util.Vector", "int", "arg0", "", "java.lang.Object"), 1772);
        entryGetCall = factory.makeSJP("method-call", factory.makeMethodSig("21", "get", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript$SearchTableEntry", "int", "arg0", "", "java.lang.Object"), 1773);
        entryToStringCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.Object", "", "", "", "java.lang.String"), 1773);
        entryContentEqualsCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 1773);
        entryTypeCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getTypeOfEntry", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript$SearchTableEntry", "", "", "", "int"), 1773);
        // The write and read of callCount are described as calls that take the panel as an
        // argument. This matches how their join points are built, with a null target and the panel
        // among the arguments.
        setConfirmationResultCall = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$5", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript:int", "arg0:arg1", "", "void"), 1756);
        searchFieldForRemoveCall = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$8", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "arg0", "", "java.util.Vector"), 1774);
        searchRemoveCall = factory.makeSJP("method-call", factory.makeMethodSig("21", "remove", "java.util.Vector", "int", "arg0", "", "java.lang.Object"), 1774);
        searchFieldForSizeCall = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$8", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "arg0", "", "java.util.Vector"), 1771);
        searchSizeCall = factory.makeSJP("method-call", factory.makeMethodSig("21", "size", "java.util.Vector", "", "", "", "int"), 1771);
        changeViewCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "changeDirectoryTabTableView", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "", "", "", "void"), 1778);
        getConfirmationResultCall = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$6", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "arg0", "", "int"), 1757);
        processDeleteCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "processPersonalDirectoryDelete", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "java.lang.String", "name", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.exception.BWXSIException:java.io.IOException", "void"), 1759);
        directoryFieldForGetCall = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$7", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "arg0", "", "java.util.Vector"), 1763);
        directoryGetCall = factory.makeSJP("method-call", factory.makeMethodSig("21", "get", "java.util.Vector", "int", "arg0", "", "java.lang.Object"), 1763);
        rowGetCall = factory.makeSJP("method-call", factory.makeMethodSig("21", "get", "java.util.Vector", "int", "arg0", "", "java.lang.Object"), 1764);
        rowToStringCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.Object", "", "", "", "java.lang.String"), 1764);
        rowContentEqualsCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 1764);
    }
}
