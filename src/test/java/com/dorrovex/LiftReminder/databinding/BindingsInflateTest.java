/*
 * Finds each generated *Binding class by listing the compiled databinding folder. It calls each
 * class's static inflate(LayoutInflater) by reflection with a new activity's inflater. It collects
 * the names whose root is null or whose inflation throws. The test fails if fewer than 342
 * bindings were found, so an empty or wrong folder cannot pass, or if any binding failed.
 */
package com.dorrovex.LiftReminder.databinding;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.conciergeapp.api.LiftApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Every layout inflates through its binding's inflate() and binds every view the binding names. */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflates() throws Exception {
        // the workouts graph's start screen asks the running service for data
        Robolectric.buildService(LiftApiServer.class).create();
        // The relative path resolves against the working directory of the test run.
        File[] files = new File("target/classes/com/dorrovex/LiftReminder/databinding").listFiles();
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (File f : files) {
            String name = f.getName();
            if (!name.endsWith("Binding.class")) continue;
            Class<?> c = Class.forName("com.dorrovex.LiftReminder.databinding." + name.replace(".class", ""));
            Method inflate = c.getMethod("inflate", LayoutInflater.class);
            // Each binding gets its own newly created activity.
            ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).create();
            try {
                ViewBinding binding = (ViewBinding) inflate.invoke(null, controller.get().getLayoutInflater());
                if (binding.getRoot() == null) failed.add(name);
            } catch (Exception e) {
                // Method.invoke wraps the layout's exception in an InvocationTargetException, so
                // the cause is the one reported.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failed.add(name + ": " + cause);
            }
            count++;
        }
        assertTrue("bindings found: " + count, count >= 342);
        assertTrue("not inflating: " + failed, failed.isEmpty());
    }
}
