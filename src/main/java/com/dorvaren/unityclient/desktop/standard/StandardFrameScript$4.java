/*
 * Action listener that dials the number shown in a fixed table row. It maps the stored view row to
 * the model row, reads column 1 of the model at that row, and passes the value as a String to
 * processDial on the frame script. Each of these four calls is wrapped so that a Throwable is
 * logged through ExceptionLogAspect with that call's join point and then rethrown.
 */
package com.dorvaren.unityclient.desktop.standard;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTable;
import javax.swing.table.TableModel;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

final class StandardFrameScript$4 implements ActionListener
{
	StandardFrameScript$4(StandardFrameScript standardframescript, JTable jtable,  int i)
	{
		frameScript = standardframescript;
		table = jtable;
		row = i;
	}

	@Override
	public void actionPerformed(ActionEvent actionevent)
	{
		JTable jtable = table;
		JoinPoint.StaticPart staticpart = getModelPoint;
		JoinPoint joinpoint = Factory.makeJP(staticpart, this, jtable);
		TableModel tablemodel;
		try
		{
			tablemodel = jtable.getModel();
		}
		catch(Throwable throwable)
		{
			ExceptionLogAspect.aspectOf().logException(joinpoint, throwable);
			throw throwable;
		}
		JTable jtable1 = table;
		// The row is a view index captured when the listener was built. Converting it lets sorting
		// or filtering reorder the table without dialling the wrong entry. For example, if sorting
		// moved model row 5 to view row 2, view row 2 converts to model row 5.
		int i = row;
		JTable jtable2 = jtable1;
		JoinPoint.StaticPart staticpart1 = convertRowIndexPoint;
		Object aobj1[] = new Object[1];
		// Conversions.intObject boxes the int so it can sit in the join point's argument array.
		aobj1[0] = Conversions.intObject(i);
		JoinPoint joinpoint1 = Factory.makeJP(staticpart1, this, jtable2, aobj1);
		int j;
		try
		{
			j = jtable2.convertRowIndexToModel(i);
		}
		catch(Throwable throwable1)
		{
			ExceptionLogAspect.aspectOf().logException(joinpoint1, throwable1);
			throw throwable1;
		}
		// column 1 of the model holds the number to dial
		int k = 1;
		int l = j;
		int i1 = k;
		TableModel tablemodel1 = tablemodel;
		JoinPoint.StaticPart staticpart2 = getValueAtPoint;
		Object aobj2[] = new Object[2];
		aobj2[0] = Conversions.intObject(l);
		aobj2[1] = Conversions.intObject(i1);
		JoinPoint joinpoint2 = Factory.makeJP(staticpart2, this, tablemodel1, aobj2);
		Object obj;
		try
		{
			obj = tablemodel1.getValueAt(l, i1);
		}
		catch(Throwable throwable2)
		{
			ExceptionLogAspect.aspectOf().logException(joinpoint2, throwable2);
			throw throwable2;
		}
		// The cast sits outside any wrapper, so a non-String value in column 1 throws
		// ClassCastException without being logged here. A null value passes through as null.
		String s = (String) obj;
		StandardFrameScript standardframescript = frameScript;
		JoinPoint.StaticPart staticpart3 = processDialPoint;
		Object aobj3[] = new Object[1];
		aobj3[0] = s;
		JoinPoint joinpoint3 = Factory.makeJP(staticpart3, this, standardframescript, aobj3);
		try
		{
			standardframescript.processDial(s);
		}
		catch(Throwable throwable3)
		{
			ExceptionLogAspect.aspectOf().logException(joinpoint3, throwable3);
			throw throwable3;
		}
	}
	
	
	final StandardFrameScript frameScript;
	
	
	
	static 
	{ 
		Factory itsp;
		itsp = new Factory("StandardFrameScript.java", StandardFrameScript$4.class);
		getModelPoint = itsp.makeSJP("method-call", itsp.makeMethodSig("1", "getModel", "javax.swing.JTable", "", "", "", "javax.swing.table.TableModel"), 1455);
		convertRowIndexPoint = itsp.makeSJP("method-call", itsp.makeMethodSig("1", "convertRowIndexToModel", "javax.swing.JTable", "int", "arg0", "", "int"), 1455);
		getValueAtPoint = itsp.makeSJP("method-call", itsp.makeMethodSig("601", "getValueAt", "javax.swing.table.TableModel", "int:int", "arg0:arg1", "", "java.lang.Object"), 1455);
		processDialPoint = itsp.makeSJP("method-call", itsp.makeMethodSig("1", "processDial", "com.dorvaren.unityclient.desktop.standard.StandardFrameScript", "java.lang.String", "number", "", "void"), 1455);
	} 

	private final JTable table;
	/**
	 * Fixed at construction, so the listener always dials from this same view row.
	 */
	private final int row;
	private static JoinPoint.StaticPart getModelPoint;
	private static JoinPoint.StaticPart convertRowIndexPoint;
	private static JoinPoint.StaticPart getValueAtPoint;
	private static JoinPoint.StaticPart processDialPoint;
}
