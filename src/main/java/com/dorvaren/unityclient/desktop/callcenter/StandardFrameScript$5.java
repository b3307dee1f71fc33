/*
 * Dials the number shown in column 1 of a table row. The captured view row index is converted to a
 * model index, the value is read from the table's model, and it is passed as a String to the
 * panel's processDial. Each step is wrapped so any Throwable is logged through ExceptionLogAspect
 * with its join point and then rethrown, which stops the steps after it.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

final class StandardFrameScript$5 implements ActionListener {

    StandardFrameScript$5(CallCenterPanel script, JTable sourceTable, int row) {
        outer = script;
        table = sourceTable;
        viewRow = row;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        CallCenterPanel script = outer;
        JoinPoint joinPoint = Factory.makeJP(getModelCall, this, table);
        javax.swing.table.TableModel model;
        try {
            model = table.getModel();
        } catch (Throwable t) {
            ExceptionLogAspect.aspectOf().logException(joinPoint, t);
            throw t;
        }
        // The stored index is a view index, so it must be converted. With sorting or filtering,
        // view and model order differ; for example, view row 0 may be model row 3 after a sort,
        // and reading the model at 0 would dial the wrong entry. The conversion uses the sorter's
        // state when the action fires, not when the listener was built. Without a row sorter, the
        // index comes back unchanged.
        joinPoint = Factory.makeJP(convertRowIndexCall, this, table, Conversions.intObject(viewRow));
        int modelRow;
        try {
            modelRow = table.convertRowIndexToModel(viewRow);
        } catch (Throwable t) {
            ExceptionLogAspect.aspectOf().logException(joinPoint, t);
            throw t;
        }
        joinPoint = Factory.makeJP(getValueAtCall, this, model, Conversions.intObject(modelRow), Conversions.intObject(1));
        Object value;
        try {
            // Column 1 is a model column index, so it is unaffected by the user reordering the
            // table's visible columns.
            value = model.getValueAt(modelRow, 1);
        } catch (Throwable t) {
            ExceptionLogAspect.aspectOf().logException(joinPoint, t);
            throw t;
        }
        // The cell must hold a String or null; anything else throws ClassCastException before
        // dialing.
        String number = (String)value;
        joinPoint = Factory.makeJP(processDialCall, this, script, number);
        try {
            script.processDial(number);
        } catch (Throwable t) {
            ExceptionLogAspect.aspectOf().logException(joinPoint, t);
            throw t;
        }
    }

    /**
     * The static parts are built once when the class loads and only label the join points the
     * aspect logs.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("StandardFrameScript.java", StandardFrameScript$5.class);
        getModelCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getModel", "javax.swing.JTable", "", "", "", "javax.swing.table.TableModel"), 1540);
        convertRowIndexCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "convertRowIndexToModel", "javax.swing.JTable", "int", "arg0", "", "int"), 1540);
        getValueAtCall = factory.makeSJP("method-call", factory.makeMethodSig("601", "getValueAt", "javax.swing.table.TableModel", "int:int", "arg0:arg1", "", "java.lang.Object"), 1540);
        processDialCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "processDial", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "java.lang.String", "number", "", "void"), 1540);
    }

    static  {
        initJoinPoints();
    }

    final CallCenterPanel outer;
    private static JoinPoint.StaticPart getModelCall;
    private static JoinPoint.StaticPart convertRowIndexCall;
    private static JoinPoint.StaticPart getValueAtCall;
    private static JoinPoint.StaticPart processDialCall;
    private final int viewRow; /* synthetic field */
    private final JTable table; /* synthetic field */
}
