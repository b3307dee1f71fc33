package com.dorvaren.unityclient.desktop.common.imp;

import java.awt.BorderLayout;
import java.awt.event.ActionListener;
import java.util.Calendar;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;

/**
 * The date chooser that DatePanel shows in its popup: a date spinner and a button that confirms
 * the choice to the action listeners. Its date model is the panel itself.
 */
@SuppressWarnings("serial")
public class CalendarPanel extends JPanel
{
    private final SpinnerDateModel model = new SpinnerDateModel();
    private final JButton chooseButton = new JButton("OK");

    public CalendarPanel()
    {
        super(new BorderLayout());
        JSpinner spinner = new JSpinner(model);
        spinner.setEditor(new JSpinner.DateEditor(spinner, "dd MMM yyyy"));
        add(spinner, BorderLayout.CENTER);
        add(chooseButton, BorderLayout.SOUTH);
    }

    public void addActionListener(ActionListener listener)
    {
        chooseButton.addActionListener(listener);
    }

    public CalendarPanel getDateModel()
    {
        return this;
    }

    public Calendar getValue()
    {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(model.getDate());
        return calendar;
    }
}
