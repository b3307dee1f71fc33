package com.dorvaren.unityclient.desktop.common.guiframework.base;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

/**
 * This class is used to provide the base/generic implementation for the Sub controller
 * specific dialogs.
 *

 */
public class BaseDialog extends JDialog {

    /**
     * Is modal flag.
     */
    private boolean modal = false;
    /**
     *Object reference for Content Panel.
     */
    private final JPanel formPanel = new JPanel(true);
    /**
     * OK button.
     */
    private final DialogButton okButton = new DialogButton("OK");
    private JPanel buttonPanel = new JPanel(true);
    /**
     * Cancel button.
     */
    private final DialogButton cancelButton = new DialogButton("Cancel");

    /**
     * Constructor
     */
    public BaseDialog() {
        // Six columns of 10+20+20+20+20+10 = 100 pixels and six equal rows, so the dialog is 100
        // by 100.
        this(new int[]{10, 20, 20, 20, 20, 10}, new int[]{10, 20, 20, 20, 20, 10});
    }

    /**
     * Constructor
     */
    public BaseDialog(int x, int y) {
        this(new int[]{10, 20, 20, 20, 20, 10}, new int[]{10, 20, 20, 20, 20, 10});
    }

    /**
     * Constructor
     *
     * @param int[] columnWidth
     * @param int[] rowWidth
     */
    public BaseDialog(final int[] columnWidth, final int[] rowWidth) {
        int[] colWidth = columnWidth.clone();
        int[] rowsWidth = rowWidth.clone();

        initLayout(columnWidth, rowWidth);

    }

    /**
     * Constructor
     *
     * @param int[] columnWidth
     * @param int[] rowWidth
     */
    public BaseDialog(final int[] columnWidth, final int[] rowWidth, boolean modal) {
        // This must be set before initLayout, which reads it to choose the content pane class.
        this.modal = modal;
        initLayout(columnWidth, rowWidth);
    }

    final void initLayout(final int[] columnWidth, final int[] rowWidth) {
        int[] colWidth = columnWidth.clone();
        int[] rowsWidth = rowWidth.clone();

        // The sums give the dialog size. The default arrays give 100 by 100.
        int totalWidth = 0;
        int totalHeight = 0;
        for (int colW : colWidth) {
            totalWidth = totalWidth + colW;
        }
        for (int rowW : rowsWidth) {
            totalHeight = totalHeight + rowW;
        }
       
        // The content pane is replaced before setLayout and add, because JDialog forwards those
        // calls to whatever pane is current.
        if (!modal) {
            setContentPane(new ContentPanel());
        } else {
            setContentPane(new ModalContentPanel());
        }
        setLayout(new BorderLayout());
        JPanel northPanel = new JPanel(true);
        JPanel eastPanel = new JPanel(true);
        JPanel westPanel = new JPanel(true);
        northPanel.setOpaque(false);
        eastPanel.setOpaque(false);
        westPanel.setOpaque(false);
        add(northPanel, BorderLayout.NORTH);
        add(eastPanel, BorderLayout.EAST);
        add(westPanel, BorderLayout.WEST);

        formPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
        formPanel.setOpaque(false);
        // Buttons are right-aligned with no gaps, padded 10 pixels at the bottom and 15 on the
        // right.
        buttonPanel.setLayout(new FlowLayout(FlowLayout.TRAILING, 0, 0));
        buttonPanel.setBorder(new EmptyBorder(new Insets(0, 0, 10, 15)));
        okButton.setText("OK");
        cancelButton.setText("Cancel");
        cancelButton.setName("cancelButton");
        // Cancel is added first, so OK ends up rightmost.
        buttonPanel.add(cancelButton);
        okButton.setName("okButton");
        // OK copies Cancel's sizes so that the two buttons match.
        okButton.setSize(cancelButton.getSize());
        okButton.setPreferredSize(cancelButton.getPreferredSize());
        buttonPanel.add(okButton);
        buttonPanel.setOpaque(false);
        add(buttonPanel, BorderLayout.SOUTH);
        // Every dialog blocks the whole application whatever the modal flag is. That flag only
        // chooses the content pane class.
        setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        setBounds(0, 0, totalWidth, totalHeight);
               
        GridBagLayout gridBagLayout = new GridBagLayout();
        gridBagLayout.columnWidths = colWidth;
        gridBagLayout.rowHeights = rowsWidth;

        formPanel.setLayout(gridBagLayout);
        // This replaces the empty border set above.
        formPanel.setBorder(new LineBorder(new Color(97, 97, 97)));
        add(formPanel, BorderLayout.CENTER);
        String os = System.getProperty("os.name");
        // The window icon is set on every system except macOS.
        if (os.toLowerCase().indexOf("mac") < 0) {
            setIconImage(Toolkit.getDefaultToolkit().getImage(BaseDialog.class.getResource("/icons/unity_icon.png")));
        }
        
        revalidateContent();
        String resourceKey = null;
        // Centring comes after setBounds, so it uses the final size.
        setLocationRelativeTo(null);
    }

    /**
     * This method is used to get Content panel.
     * @return Content Panel.
     */
    public JPanel getFormPanel() {
        return formPanel;
    }

    /**
     * This method is used to get Button panel.
     * @return Button Panel.
     */
    public JPanel getButtonPanel() {
        return buttonPanel;
    }

    /**
     * This method is used to get ok Button .
     * @return OK Button.
     */
    public JButton getOkButton() {
        return okButton;
    }

    /**
     * This method is used to Cancelbutton .
     * @return cancel Button.
     */
    public JButton getCancelButton() {
        return cancelButton;
    }

    /**
     * This method is used to replace the Button panel.
     * @param buttonPanel panel name.
     */
    public void setButtonPanel(Component buttonPanel) {
        // The argument must be a JPanel. The cast throws otherwise, after the old panel has
        // already been removed.
        remove(this.buttonPanel);
        this.buttonPanel = (JPanel) buttonPanel;
        add(buttonPanel, BorderLayout.SOUTH);
        revalidateContent();

    }

    /**
     * This method is used to revalidate the form panel.
     */
    private final void revalidateContent() {
        formPanel.revalidate();
        invalidateAndValidate();
    }

    /**
     * This method is used to invalidate and validate.
     */
    public void invalidateAndValidate() {
    	invalidate();
        validate();
    }
}
