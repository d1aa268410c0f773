// Stand-in for Mixin's runtime: weaves fun.mixins.json into target/classes at build time.
package org.spongepowered.asm.mixin.transformer;

import static org.objectweb.asm.Opcodes.*;

import com.google.gson.*;
import java.nio.file.*;
import java.util.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;
import org.objectweb.asm.tree.*;

public class MixinWeaver {
	private static Path dir;

	public static void main(String[] args) throws Exception {
		dir = Path.of(args[0]);
		var config = json("fun.mixins.json");
		var refmap = json(config.get("refmap").getAsString()).getAsJsonObject("mappings");
		var names = config.getAsJsonArray("mixins");
		names.addAll(config.getAsJsonArray("client"));
		for (var name : names) {
			var mixinName = config.get("package").getAsString() + "." + name.getAsString();
			var mixin = read(mixinName);
			var type = (Type) ((List<?>) value(mixin.invisibleAnnotations, "Mixin", "value")).get(0);
			var target = read(type.getClassName());
			if (weave(mixin, target, refmap.getAsJsonObject(mixin.name))) {
				var writer = new ClassWriter(ClassWriter.COMPUTE_FRAMES);
				target.accept(writer);
				Files.write(dir.resolve(target.name + ".class"), writer.toByteArray());
				System.out.println("Mixin applied: " + mixinName + " -> " + type.getClassName());
			}
		}
	}

	private static boolean weave(ClassNode mixin, ClassNode t, JsonObject refs) {
		if ((mixin.access & ACC_INTERFACE) != 0) {
			if (t.interfaces.contains(mixin.name)) return false;
			t.interfaces.add(mixin.name);
			for (var m : mixin.methods) {
				var name = (String) value(m.invisibleAnnotations, "Invoker", "value");
				// Only call and invoke are stripped, whereas Mixin also knows new and create for
				// constructor invokers.
				if (name.isEmpty()) {
					name = m.name.replaceFirst("^(call|invoke)", "");
					name = Character.toLowerCase(name.charAt(0)) + name.substring(1);
				}
				var called = find(t, refs, name);
				var g = new MethodNode(ACC_PUBLIC, m.name, m.desc, null, null);
				load(g, g);
				g.visitMethodInsn((called.access & ACC_PRIVATE) != 0 ? INVOKESPECIAL : INVOKEVIRTUAL, t.name, called.name, called.desc, false);
				g.visitInsn(Type.getReturnType(m.desc).getOpcode(IRETURN));
				t.methods.add(g);
			}
			return true;
		}
		var copy = new ClassNode();
		mixin.accept(new ClassRemapper(copy, new SimpleRemapper(mixin.name, t.name)));
		copy.methods.removeIf(m -> m.name.equals("<init>") || (m.access & ACC_ABSTRACT) != 0 || value(m.invisibleAnnotations, "Shadow", "") != null);
		// Any copied method that matches a target method by name and descriptor makes the whole
		// mixin be skipped, whereas Mixin overwrites the target method.
		if (copy.methods.stream().anyMatch(m -> t.methods.stream().anyMatch(o -> (o.name + o.desc).equals(m.name + m.desc)))) return false;
		copy.fields.stream().filter(f -> value(f.invisibleAnnotations, "Shadow", "") == null).forEach(t.fields::add);
		// Handlers keep their names here, whereas Mixin renames injected handler methods to avoid
		// clashes.
		t.methods.addAll(copy.methods);
		for (var h : copy.methods) {
			var inject = h.invisibleAnnotations;
			boolean cancel = Boolean.TRUE.equals(value(inject, "Inject", "cancellable"));
			for (Object method : value(inject, "Inject", "method") instanceof List<?> list ? list : List.of()) {
				var m = find(t, refs, (String) method);
				for (Object at : (List<?>) value(inject, "Inject", "at")) {
					for (var site : sites(m, ((AnnotationNode) at).values.get(1))) {
						m.instructions.insertBefore(site, call(t, m, h, cancel));
					}
				}
			}
		}
		return true;
	}

	private static List<AbstractInsnNode> sites(MethodNode m, Object at) {
		var returns = Arrays.stream(m.instructions.toArray()).filter(i -> i.getOpcode() >= IRETURN && i.getOpcode() <= RETURN).toList();
		// Only HEAD and TAIL are told apart, and any other @At value hooks every return, whereas
		// Mixin has more injection points, such as INVOKE.
		return at.equals("HEAD") ? List.of(m.instructions.getFirst()) : at.equals("TAIL") ? List.of(returns.get(returns.size() - 1)) : returns;
	}

	private static InsnList call(ClassNode t, MethodNode m, MethodNode h, boolean cancel) {
		var ret = Type.getReturnType(m.desc);
		var ci = "org/spongepowered/asm/mixin/injection/callback/CallbackInfo" + (ret == Type.VOID_TYPE ? "" : "Returnable");
		int local = m.maxLocals++;
		var c = new MethodNode();
		load(c, m);
		c.visitTypeInsn(NEW, ci);
		c.visitInsn(DUP);
		c.visitLdcInsn(m.name);
		c.visitInsn(cancel ? ICONST_1 : ICONST_0);
		c.visitMethodInsn(INVOKESPECIAL, ci, "<init>", "(Ljava/lang/String;Z)V", false);
		c.visitInsn(DUP);
		c.visitVarInsn(ASTORE, local);
		c.visitMethodInsn((h.access & ACC_STATIC) != 0 ? INVOKESTATIC : INVOKESPECIAL, t.name, h.name, h.desc, false);
		if (cancel) {
			var go = new Label();
			c.visitVarInsn(ALOAD, local);
			c.visitMethodInsn(INVOKEVIRTUAL, ci, "isCancelled", "()Z", false);
			c.visitJumpInsn(IFEQ, go);
			if (ret != Type.VOID_TYPE) {
				boolean z = ret == Type.BOOLEAN_TYPE;
				c.visitVarInsn(ALOAD, local);
				c.visitMethodInsn(INVOKEVIRTUAL, ci, z ? "getReturnValueZ" : "getReturnValue", z ? "()Z" : "()Ljava/lang/Object;", false);
				if (!z) c.visitTypeInsn(CHECKCAST, ret.getInternalName());
			}
			c.visitInsn(ret.getOpcode(IRETURN));
			c.visitLabel(go);
		}
		return c.instructions;
	}

	private static void load(MethodNode c, MethodNode m) {
		int i = 0;
		if ((m.access & ACC_STATIC) == 0) c.visitVarInsn(ALOAD, i++);
		for (var arg : Type.getArgumentTypes(m.desc)) {
			c.visitVarInsn(arg.getOpcode(ILOAD), i);
			i += arg.getSize();
		}
	}

	private static MethodNode find(ClassNode t, JsonObject refs, String key) {
		var ref = refs.get(key).getAsString();
		// A name without a refmap entry fails here, whereas Mixin then uses the name as written.
		return t.methods.stream().filter(m -> ref.endsWith(";" + m.name + m.desc)).findFirst().orElseThrow(() -> new NoSuchElementException(ref));
	}

	private static Object value(List<AnnotationNode> list, String name, String key) {
		for (var a : list == null ? List.<AnnotationNode>of() : list) {
			if (a.desc.endsWith("/" + name + ";")) {
				int i = a.values == null ? -1 : a.values.indexOf(key);
				return i < 0 ? "" : a.values.get(i + 1);
			}
		}
		return null;
	}

	private static JsonObject json(String name) throws Exception { return JsonParser.parseString(Files.readString(dir.resolve(name))).getAsJsonObject(); }

	private static ClassNode read(String name) throws Exception {
		var node = new ClassNode();
		new ClassReader(Files.readAllBytes(dir.resolve(name.replace('.', '/') + ".class"))).accept(node, 0);
		return node;
	}
}
