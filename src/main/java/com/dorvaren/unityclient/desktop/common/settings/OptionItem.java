/*
 * Holds a label and a selected flag, with toString giving the label and equals and hashCode
 * comparing both fields.
 */
package com.dorvaren.unityclient.desktop.common.settings;

import com.dorvaren.unityclient.desktop.framework.LoggingException;

class OptionItem extends LoggingException
{
   private String label;
   private boolean selected;

   public OptionItem(String label)
   {
      this.label = label;
      this.selected = false;
   }

   public void setSelected(boolean value)
   {
      this.selected = value;
   }

   public boolean isSelected()
   {
      return this.selected;
   }

   public String toString()
   {
      return this.label;
   }

   /**
    * Because selected is part of the hash, toggling an item changes its hash, so an item held in a
    * hash-based collection should not be toggled while it is there. Example: unselected with a
    * null label gives 31 * (31 + 1237) = 39308.
    */
   public int hashCode()
   {
      int prime = 31;
      int result = 1;
      result = 31 * result + (this.selected ? 1231 : 1237);
      result = 31 * result + (this.label == null ? 0 : this.label.hashCode());
      return result;
   }

   public boolean equals(Object obj)
   {
      if (this == obj) return true;
      if (obj == null) return false;
      if (getClass() != obj.getClass()) return false;
      OptionItem other = (OptionItem)obj;
      if (this.selected != other.selected) return false;
      if (this.label == null)
      {
         if (other.label != null) return false;
      }
      else if (!this.label.equals(other.label)) return false;
      return true;
   }
}
