// Stand-in for the YAIL runtime that compiled blocks call: the list primitives, calls of primitives
// and of the active form's components with their arguments checked, and runtime errors.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Arrays;

/**
 * Checks each call's arguments against their type names, turning number text into BigDecimal, then
 * runs a list primitive chosen by its selector, with 1-based indexes, or reflects into the active
 * form. Component calls read the form's public field of that name, then invoke a public method of
 * matching name and argument count, narrowing numbers to int where the parameter needs it.
 * Failures surface as YailRuntimeError.
 */
public class runtime extends ModuleBody {

    static final runtime $instance = new runtime();
    public static final ModuleMethod make$Mnyail$Mnlist = new ModuleMethod($instance, 1, "make-yail-list", -4096);
    public static final ModuleMethod yail$Mnlist$Mnget$Mnitem = new ModuleMethod($instance, 2, "yail-list-get-item", 8194);
    public static final ModuleMethod yail$Mnlist$Mnadd$Mnto$Mnlist$Ex = new ModuleMethod($instance, 3, "yail-list-add-to-list!", -4095);
    public static final ModuleMethod yail$Mnlist$Mnremove$Mnitem$Ex = new ModuleMethod($instance, 4, "yail-list-remove-item!", 8194);
    public static final ModuleMethod yail$Mnlist$Mnindex = new ModuleMethod($instance, 5, "yail-list-index", 8194);

    public static Object callYailPrimitive(ModuleMethod primitive, LList args, LList types, String blockName) {
        Object[] values = coerce(args, types, blockName);
        // This stub dispatches on the selector number, unlike App Inventor's runtime, which
        // applies the primitive procedure it is given.
        switch (primitive.selector) {
            case 1:
                return new LList(values);
            case 2:
                return list(values).get(index("Select list item", values));
            case 3:
                list(values).addAll(Arrays.asList(values).subList(1, values.length));
                return null;
            case 4:
                list(values).remove(index("Remove list item", values));
                return null;
            default:
                return ((LList) values[1]).indexOf(values[0]) + 1;
        }
    }

    /** Calls the public method methodName of the active form's component componentName. */
    public static Object callComponentMethod(Object componentName, Object methodName, LList args, LList types) {
        Object[] values = coerce(args, types, methodName.toString());
        Form form = Form.getActiveForm();
        try {
            Object component = form.getClass().getField(componentName.toString()).get(form);
            for (Method method : component.getClass().getMethods()) {
                if (method.getName().equals(methodName.toString()) && method.getParameterCount() == values.length) {
                    for (int i = 0; i < values.length; i++) {
                        if (method.getParameterTypes()[i] == int.class) {
                            values[i] = ((Number) values[i]).intValue();
                        }
                    }
                    return method.invoke(component, values);
                }
            }
        } catch (InvocationTargetException e) {
            throw new YailRuntimeError(e.getCause().toString(), "Runtime Error");
        } catch (ReflectiveOperationException e) {
            throw new YailRuntimeError("No component named " + componentName, "Runtime Error");
        }
        throw new YailRuntimeError("No method " + methodName + " in " + componentName, "Runtime Error");
    }

    public static Object signalRuntimeError(String message, String errorType) {
        throw new YailRuntimeError(message, errorType);
    }

    public static String getDisplayRepresentation(Object value) {
        return String.valueOf(value);
    }

    /** Checks each argument against its type: number (text that reads as one becomes it), list, any or text. */
    private static Object[] coerce(LList args, LList types, String blockName) {
        Object[] values = args.toArray();
        for (int i = 0; i < values.length; i++) {
            String type = types.get(i).toString();
            boolean fits = !type.equals("list") || values[i] instanceof LList;
            if (type.equals("number") && !(values[i] instanceof Number)) {
                try {
                    values[i] = new BigDecimal(String.valueOf(values[i]));
                } catch (NumberFormatException e) {
                    fits = false;
                }
            }
            if (!fits) {
                throw new YailRuntimeError("The operation " + blockName + " cannot accept the arguments: "
                        + getDisplayRepresentation(args), "Bad arguments");
            }
        }
        return values;
    }

    private static LList list(Object[] values) {
        return (LList) values[0];
    }

    /** The 0-based place of the 1-based index values[1] in the list values[0]. */
    private static int index(String operation, Object[] values) {
        int index = ((Number) values[1]).intValue();
        if (index < 1 || index > list(values).size()) {
            throw new YailRuntimeError(operation + ": index " + values[1] + " is outside a list of length "
                    + list(values).size(), "Invalid list index");
        }
        return index - 1;
    }
}
