/*
 * Groups commons-cli options so that only one of them can be selected. setSelected records the
 * chosen option's short name and throws AlreadySelectedException when a different option was
 * already chosen, while choosing the same one again is allowed. toString lists the options in the
 * order the HashMap iterates.
 */
package app.cli;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.cli.AlreadySelectedException;
import org.apache.commons.cli.Option;

public class OptionGroup implements Serializable {
   private static final long serialVersionUID = 1L;
   private Map optionMap = new HashMap();
   private String selected;
   private boolean required;

   public Collection getOptions() {
      return this.optionMap.values();
   }

   public String getSelected() {
      return this.selected;
   }

   public boolean isRequired() {
      return this.required;
   }

   public void setSelected(Option option) throws AlreadySelectedException {
      if (this.selected != null && !this.selected.equals(option.getOpt())) {
         throw new AlreadySelectedException(this, option);
      } else {
         this.selected = option.getOpt();
      }
   }

   /**
    * Example: a short option v described as verbose and a long-only option help described as show
    * help give "[-v verbose, --help show help]", in map iteration order.
    */
   public String toString() {
      StringBuffer buff = new StringBuffer();
      Iterator iter = this.getOptions().iterator();
      buff.append("[");

      while(iter.hasNext()) {
         Option option = (Option)iter.next();
         if (option.getOpt() != null) {
            buff.append("-");
            buff.append(option.getOpt());
         } else {
            buff.append("--");
            buff.append(option.getLongOpt());
         }

         buff.append(" ");
         buff.append(option.getDescription());
         if (iter.hasNext()) {
            buff.append(", ");
         }
      }

      buff.append("]");
      return buff.toString();
   }
}
