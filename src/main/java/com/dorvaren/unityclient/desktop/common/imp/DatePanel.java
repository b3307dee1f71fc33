/*
 * A date picker panel: a read-only text field shows the chosen date and a button opens a popup
 * holding a CalendarPanel. The inner DatePopup sets the shared date and dateFormat fields to the
 * current day and time when it is built. When the CalendarPanel fires an action, DatePopup
 * rebuilds date from the selected Calendar, rewrites the field text and hides the popup. Clicking
 * the button shows the popup and losing focus hides it, while getDate returns the most recently
 * built CalendarDate.
 */
package com.dorvaren.unityclient.desktop.common.imp;

import com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil;
import com.dorvaren.unityclient.desktop.framework.util.CalendarDate;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.plaf.basic.ComboPopup;

@SuppressWarnings("serial")
public class DatePanel extends JPanel implements ActionListener , FocusListener
{
  
    /**
     * Set only by DatePopup. The month is stored 1-based (Calendar.MONTH plus one, so January's 0
     * becomes 1) and seconds are always 0.
     */
    private CalendarDate            date;
    private DateFormat              dateFormat;
    private JTextField				dateField  = new JTextField();
    private JButton					calendarButton   = new JButton();
    /**
     * Field initializers run in declaration order, and DatePopup's constructor calls setDateText,
     * so dateField must be declared and created before this line. The date and dateFormat fields
     * have no initializers, so the values the popup assigns are not overwritten afterwards.
     */
    private DatePopup				popup            = new DatePopup();
    
    public CalendarDate getDate() {
		return date;
	}
    
    /**
     * Creates a new instance of the date panel.
     */
    public DatePanel()
    {
    
        this.setOpaque(false); 
        this.setLayout(new FlowLayout(FlowLayout.CENTER)); 
        this.dateField.setBackground(Color.WHITE);
        dateField.setHorizontalAlignment(JTextField.CENTER);
        // Not editable, so the text changes only through setDateText, which is called when the
        // popup is built or a date is picked.
        this.dateField.setEditable(false);

        this.add(dateField);
        this.add(calendarButton);
        this.dateField.setPreferredSize(new Dimension(100, 25));
 
        try 
        {
        	// Loads a 26x26 icon. Any exception is swallowed and leaves the icon unset, which the
        	// check below relies on.
        	calendarButton.setIcon(ImageUtil.loadIcon("/icons/presenceStatus/date.svg", 26, 26));
		}
		catch (Exception e) 
		{

		}
        
        // Without an icon the button shows text so it can still be seen and clicked.
        if (calendarButton.getIcon() == null)
        	calendarButton.setText("...");
        calendarButton.setContentAreaFilled(false);
        calendarButton.setVerticalAlignment(SwingConstants.TOP);
        calendarButton.setBorder(null);
        calendarButton.setOpaque(false);
        calendarButton.setMargin(new Insets(0,0,0,0));
        calendarButton.addActionListener(this);
        this.setSize(200,22);
    }
    
    protected void setDateText(String date)
    {
        this.dateField.setText(date);
    }
    
    private DatePanel getPanel()
    {
        return this;
    }
    
    class DatePopup implements ActionListener, KeyListener, MouseListener, MouseMotionListener, PopupMenuListener, ComboPopup
    {
        private JPopupMenu          popupMenu;
        private JList               list;
        private final CalendarPanel calendarPanel;
        private boolean             pointerInside;
        private boolean             ignoreNextToggle;

        @SuppressWarnings("unchecked")
		public DatePopup()
        {
            
        	list = new JList<Object>();
            this.pointerInside = false;
            this.ignoreNextToggle = false;
            // Shows weekday, day and abbreviated month only, with no year, so the field text alone
            // cannot tell years apart.
            dateFormat = new SimpleDateFormat("EEE , dd MMM");
            Calendar now = Calendar.getInstance();
            date = new CalendarDate(now.get(Calendar.DAY_OF_MONTH), 
               now.get(Calendar.MONTH)+1, 
               now.get(Calendar.YEAR), 
               now.get(Calendar.HOUR_OF_DAY), 
               now.get(Calendar.MINUTE), 
               0);
            setDateText(dateFormat.format(now.getTime()));
            this.calendarPanel = new CalendarPanel();
            this.calendarPanel.addActionListener(DatePopup.this);
            this.createPopup();
        }
        public void popupMenuWillBecomeVisible(PopupMenuEvent e) 
        {
            // Records whether the pointer was inside when the popup appeared. If it was, the next
            // togglePopup hides instead of reopening: pointerInside true sets ignoreNextToggle
            // true, then togglePopup calls hide.
            this.ignoreNextToggle = this.pointerInside;
        }
        /**
         * Hides when the popup is already visible or the flag is set, otherwise shows it. The flag
         * is cleared on every call, so it affects at most one toggle.
         */
        protected void togglePopup()
        {
        	if(this.isVisible() || this.ignoreNextToggle)
        		this.hide();
        	else
        		this.show();
        	this.ignoreNextToggle = false;
        }
        public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {}
        public void popupMenuCanceled(PopupMenuEvent e) {}
        
        public void keyTyped(KeyEvent e) {}
        public void keyPressed(KeyEvent e) {}
        public void keyReleased(KeyEvent e) {}
        
        public void mouseClicked(MouseEvent e)
        {
            // Only a left click toggles; other buttons are ignored.
            if (!SwingUtilities.isLeftMouseButton(e)) 
                return;
            togglePopup();
        }
        public void mousePressed(MouseEvent e) {}
        public void mouseReleased(MouseEvent e) {}
        public void mouseEntered(MouseEvent e)
        {
            this.pointerInside = true;
        }
        public void mouseExited(MouseEvent e)
        {
             this.pointerInside = false; 
        }
        
        public void mouseDragged(MouseEvent e) {}
        public void mouseMoved(MouseEvent e) {}
        
        public void show()
        {
            // Anchors the popup to the whole panel, 15 pixels in from the left and 5 pixels below
            // the date field's height.
            this.popupMenu.show(getPanel(), 15, dateField.getHeight()+5);
        }
        public void hide()
        {
            this.popupMenu.setVisible(false);
        }
        public boolean isVisible()
        {
            return this.popupMenu.isVisible();
        }
    
        public JList getList()
        {
            return this.list;
        }
        public MouseListener getMouseListener()
        {
            return this;
        }
        public MouseMotionListener getMouseMotionListener()
        {
            return this;
        }
        public KeyListener getKeyListener()
        {
            return this;
        }
        /**
         * Undoes the listener registration made in createPopup.
         */
        public void uninstallingUI()
        {
            this.popupMenu.removePopupMenuListener(this);
        }
        
        protected void createPopup()
        {   
            this.popupMenu = new JPopupMenu();
            this.popupMenu.setBorder(BorderFactory.createLineBorder(Color.black));
            this.popupMenu.setLayout(new BorderLayout());
            // Registers this popup so popupMenuWillBecomeVisible can set ignoreNextToggle.
            this.popupMenu.addPopupMenuListener(this);
            this.popupMenu.add(calendarPanel, BorderLayout.CENTER);
        }
        
        public void actionPerformed(ActionEvent e) 
        { 
            Calendar cal = this.calendarPanel.getDateModel().getValue();
            // If the calendar model holds no value, the current date and time are used instead, so
            // date is never left null here.
            Calendar now = cal != null ? cal : Calendar.getInstance();
            date = new CalendarDate(
               now.get(Calendar.DAY_OF_MONTH), 
               now.get(Calendar.MONTH)+1, 
               now.get(Calendar.YEAR), 
               now.get(Calendar.HOUR_OF_DAY), 
               now.get(Calendar.MINUTE), 
               0);
            // The text is refreshed before hiding, so the field already shows the new date when
            // the popup closes.
            setDateText(dateFormat.format(now.getTime()));
            this.hide();
        }
    }

    
 
    /**
     * Always shows the popup rather than toggling it, so a second click while it is open shows it
     * again.
     */
    public void actionPerformed(ActionEvent arg0) 
    {
        this.popup.show();
    }
    public void focusGained(FocusEvent arg0) {}
    public void focusLost(FocusEvent arg0) 
    {
        this.popup.hide();
    }
    public void hidePopup()
    {
		// Guards against the popup being null.
		if(popup!=null){
			popup.hide();
		}
    }
}
